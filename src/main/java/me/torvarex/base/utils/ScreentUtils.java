/*
 * Caches the screen width, full screen height and status bar height in static fields when install
 * is called. It also scales sizes from a 750-pixel-wide design to the device width. Height is the
 * real display size when the long side is at least 1.97 times the short side; otherwise it is the
 * display metrics height. The all-screen check and the real size are each computed once per
 * process and reused. Every getter returns 0 until install has run.
 */
package me.torvarex.base.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

public class ScreentUtils {
    //设计尺寸为750
    private static int DISPLAY_WIDTH;
    private static int DISPLAY_HEIGHT;
    private static int SYSTEM_BAR_HEIGHT;//状态栏高度
    private static volatile boolean mHasCheckAllScreen;
    private static volatile boolean mIsAllScreenDevice;
    /**
     * The PORTRAIT slot holds the real display size cached by getScreenRealHeight.
     */
    private static volatile Point[] mRealSizes = new Point[2];//竖屏和横屏
    private static final int PORTRAIT = 0;
    private static final int LANDSCAPE = 1;


    /**
     * 获取屏幕宽度，状态栏高度，屏幕高度
     *
     * @param context
     */
    public static final void install(Context context) {
        // A null context leaves the earlier values, or zeros, in place.
        if (context == null) return;
        DISPLAY_WIDTH = context.getResources().getDisplayMetrics().widthPixels;
        DISPLAY_HEIGHT = getFullActivityHeight(context);
        SYSTEM_BAR_HEIGHT = getStatusBarHeight(context);
    }

    /**
     * 屏幕宽度
     *
     * @return
     */
    public static final int getDisplayWidth() {
        return DISPLAY_WIDTH;
    }

    /**
     * 屏幕高度
     *
     * @return
     */
    public static final int getDisplayHeight() {
        return DISPLAY_HEIGHT;
    }

    /**
     * 宽度设计尺寸750px
     *
     * @param size
     * @return
     */
    public static final int getSize(int size) {
        // Example: on a 1080-pixel-wide display, getSize(100) gives 100/750 ≈ 0.1333, times 1080 =
        // 144.
        float standardSize = size / 750f;
        return (int) (DISPLAY_WIDTH * standardSize);
    }

    /**
     * 状态栏高度
     *
     * @return
     */
    public static final int getSystemBarHeight() {
        return SYSTEM_BAR_HEIGHT;
    }

    /**
     * 状态栏高度
     *
     * @param context
     * @return
     */
    private static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name; getDimensionPixelOffset
        // truncates the converted value to whole pixels.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelOffset(resourceId);
    }

    private static int getFullActivityHeight(Context context) {
        if (!isAllScreenDevice(context)) {
            return getScreenHeight(context);
        } else {
            return getScreenRealHeight(context);
        }
    }

    private static int getScreenRealHeight(Context context) {
        // getRealSize exists only from API 17, so older devices fall back to the metrics height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) return getScreenHeight(context);
        // Once cached, the point is reused on every later call, even if the orientation or display
        // changes.
        if (mRealSizes[PORTRAIT] == null) {
            // should be called only once.
            WindowManager windowManager = null;
            if (context != null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            }
            // When there is no WindowManager nothing is cached, so the next call tries again.
            if (windowManager == null) return getScreenHeight(context);
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            mRealSizes[PORTRAIT] = point;
        }
        return mRealSizes[PORTRAIT].y;
    }

    private static int getScreenHeight(Context appContext) {
        if (appContext != null) {
            return appContext.getResources().getDisplayMetrics().heightPixels;
        }
        // 0 is returned when no context is given.
        return 0;
    }

    private static boolean isAllScreenDevice(Context context) {
        // The flag is set before the check runs, so the first answer is kept for the whole
        // process. That includes false from an older API level or a missing WindowManager.
        if (mHasCheckAllScreen) {
            return mIsAllScreenDevice;
        }
        mHasCheckAllScreen = true;
        mIsAllScreenDevice = false;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {//api<21 的设备不可能是全面屏，因为操作系统不支持
            return false;
        }

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            float width, height;
            // Ordering the sides makes the ratio independent of orientation. 1080×2160 gives
            // 2160/1080 = 2.0, which is at least 1.97, so it counts as all-screen; 1080×1920 gives
            // about 1.78, so it does not.
            if (point.x < point.y) {
                width = point.x;
                height = point.y;
            } else {
                width = point.y;
                height = point.x;
            }
            if (height / width >= 1.97f) {
                mIsAllScreenDevice = true;
            }
        }

        return mIsAllScreenDevice;
    }
}
