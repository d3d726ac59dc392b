package app.asset.config;

import android.util.Log;

/**
 * The ad code's log: writes to {@link Log} under the caller's tag.
 */
public final class Logger {

    private Logger() {
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logDebug(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logDebugWithError(String tag, String msg, Throwable tr) {
        Log.d(String.valueOf(tag), String.valueOf(msg), tr);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void logError(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logV(String tag, String msg) {
        logVerbose(tag, msg);
    }

    public static void logD(String tag, String msg) {
        logDebug(tag, msg);
    }

    public static void logI(String tag, String msg) {
        logInfo(tag, msg);
    }
}
