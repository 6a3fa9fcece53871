package com.mobile.bizo.common;

/**
 * Logging front for the library: calls below the minimum level are dropped, the rest go to
 * android.util.Log.
 */
public class Log {
    private static int minLevel = android.util.Log.VERBOSE;

    private Log() {
    }

    /**
     * Sets the lowest level that is still logged, an android.util.Log level (6 = ERROR).
     */
    public static void setMinLevel(int level) {
        minLevel = level;
    }

    public static void d(String tag, String msg) {
        if(minLevel <= android.util.Log.DEBUG) android.util.Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if(minLevel <= android.util.Log.DEBUG) android.util.Log.d(tag, msg, tr);
    }

    public static void i(String tag, String msg) {
        if(minLevel <= android.util.Log.INFO) android.util.Log.i(tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        if(minLevel <= android.util.Log.INFO) android.util.Log.i(tag, msg, tr);
    }

    public static void e(String tag, String msg) {
        if(minLevel <= android.util.Log.ERROR) android.util.Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if(minLevel <= android.util.Log.ERROR) android.util.Log.e(tag, msg, tr);
    }
}
