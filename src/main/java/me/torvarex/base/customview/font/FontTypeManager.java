/*
 * Creates each of four TTF typefaces from the app assets the first time it is requested, then
 * stores it in a static field. Later calls return that stored instance without reading the asset
 * again.
 */
package me.torvarex.base.customview.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * 字体管理类，缓存整个App使用的字体。
 */
public class FontTypeManager {

    /**
     * A null field means the font has not been requested yet. Once set, a field is never cleared,
     * so it lives for the rest of the process.
     */
    private static Typeface PINGFANG_MEDIUM;
    private static Typeface PINGFANG_REGULAR;
    private static Typeface PINGFANG_BOLD;
    private static Typeface PINGFANG_BLACK;

    /**
     * The AssetManager is used only on the first call. Later calls return the cached typeface
     * whatever manager they pass.
     */
    public static Typeface getPingFangMedium(AssetManager mgr) {
        if (null == PINGFANG_MEDIUM) {
            PINGFANG_MEDIUM = Typeface.createFromAsset(mgr, "PingFang-SC-Medium.ttf");
        }
        return PINGFANG_MEDIUM;
    }

    public static Typeface getPingFangRegular(AssetManager mgr) {
        if (null == PINGFANG_REGULAR) {
            PINGFANG_REGULAR = Typeface.createFromAsset(mgr, "PingFang-SC-Regular.ttf");
        }
        return PINGFANG_REGULAR;
    }

    public static Typeface getPingFangBold(AssetManager mgr) {
        if (null == PINGFANG_BOLD) {
            PINGFANG_BOLD = Typeface.createFromAsset(mgr, "PingFang-SC-Bold.ttf");
        }
        return PINGFANG_BOLD;
    }

    public static Typeface getPingFangBlack(AssetManager mgr) {
        if (null == PINGFANG_BLACK) {
            PINGFANG_BLACK = Typeface.createFromAsset(mgr, "PingFang-SC-Black.ttf");
        }
        return PINGFANG_BLACK;
    }
}
