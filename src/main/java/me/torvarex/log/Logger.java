/*
 * Thin wrappers over android.util.Log; a null msg is logged as "null".
 */
package me.torvarex.log;

import android.util.Log;

public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
