/*
 * Integer codes that identify events passed on the rx bus, plus one string key. The codes are the
 * distinct values 1 to 7, so a new event needs an unused number.
 */
package me.torvarex.base.rxbus;

public class RxEvents {

    /**
     * 首页drawerlayout打开监听
     **/
    public static final int ON_DRAWER_OPENED = 1;
    //drawer触发
    /**
     * 关闭天气Listview
     **/
    public static final int ACTION_CLOSE_DRAWER = 2;

    /**
     * 打开天气listview
     **/
    public static final int ACTION_OPEN_DRAWER = 3;

    /**
     * 定位到目标城市
     **/
    public static final int ACTION_SHOW_TARGET_CITY = 4;

    /**
     * 关闭listview,定位到目标城市
     **/
    public static final int ACTION_CLOSE_DRAWER_SHOW_TARGET_CITY = 5;

    //appbar触发
    public static final int ACTION_EXPAND_APPBAR = 6;
    /**
     * A String constant, unlike the int codes around it; it shares its name with
     * ACTION_EXPAND_APPBAR.
     */
    public static final String KEY_ACTION_EXPAND_APPBAR = "KEY_ACTION_EXPAND_APPBAR";
    public static final int ON_APPBAR_EXPANED_STATUS_CHANGED = 7;

}
