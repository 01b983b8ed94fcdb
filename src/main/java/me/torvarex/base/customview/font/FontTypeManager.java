package me.torvarex.base.customview.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * 字体管理类，缓存整个App使用的字体。
 */
public class FontTypeManager {

    /**
     * Each typeface is created lazily on its first request and then kept for the life of the
     * process. Later callers get the same instance.
     */
    private static Typeface ROBOTO_MEDIUM;
    private static Typeface ROBOTO_REGULAR;
    private static Typeface ROBOTO_BOLD;
    private static Typeface ROBOTO_BLACK;

    /**
     * Only the first call loads the asset, so the AssetManager passed in later calls is ignored
     * once the font is cached.
     */
    public static Typeface getRobotoMedium(AssetManager mgr) {
        if (null == ROBOTO_MEDIUM) {
            ROBOTO_MEDIUM = Typeface.createFromAsset(mgr, "PingFang-SC-Medium.ttf");
        }
        return ROBOTO_MEDIUM;
    }

    public static Typeface getRobotoRegular(AssetManager mgr) {
        if (null == ROBOTO_REGULAR) {
            ROBOTO_REGULAR = Typeface.createFromAsset(mgr, "PingFang-SC-Regular.ttf");
        }
        return ROBOTO_REGULAR;
    }

    public static Typeface getRobotoBold(AssetManager mgr) {
        if (null == ROBOTO_BOLD) {
            ROBOTO_BOLD = Typeface.createFromAsset(mgr, "PingFang-SC-Bold.ttf");
        }
        return ROBOTO_BOLD;
    }

    public static Typeface getRobotoBlack(AssetManager mgr) {
        if (null == ROBOTO_BLACK) {
            ROBOTO_BLACK = Typeface.createFromAsset(mgr, "PingFang-SC-Black.ttf");
        }
        return ROBOTO_BLACK;
    }
}
