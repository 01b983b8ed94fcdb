/*
 * Makes the status bar draw over the app's content with a chosen color, and pads a toolbar so that
 * it clears the bar.
 */
package me.torvarex.base.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具：内容绘制到状态栏下方时，标题栏用 toolbarCompat 让出状态栏的高度。
 */
public class StatusBarUtils {

    /**
     * 设置状态栏颜色，内容延伸到状态栏下方
     *
     * @param color     状态栏颜色
     * @param lightMode true 时状态栏文字和图标为深色（API 23 起）
     */
    public static void setStatusBarColor(Activity activity, int color, boolean lightMode) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, the window draws its own bar background, which setStatusBarColor
            // needs in order to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lays content under the bar; LAYOUT_STABLE keeps the insets steady.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // This replaces every system UI flag set earlier on the decor view.
            window.getDecorView().setSystemUiVisibility(flags);
            window.setStatusBarColor(color);
        } else {
            // Before Lollipop, the bar is only made translucent and color is ignored.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 标题栏加上状态栏的高度（顶部内边距，固定高度时一并加高）
     */
    public static void toolbarCompat(View toolbar) {
        int barHeight = ScreentUtils.getSystemBarHeight();
        ViewGroup.LayoutParams params = toolbar.getLayoutParams();
        // Only a fixed height grows; MATCH_PARENT and WRAP_CONTENT are negative and rely on the
        // padding. Each call adds the bar height again.
        if (params != null && params.height > 0) {
            params.height += barHeight;
            toolbar.setLayoutParams(params);
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + barHeight,
                toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }
}
