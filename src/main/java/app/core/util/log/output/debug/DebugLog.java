package app.core.util.log.output.debug;

import android.util.Log;

/** Debug lines of the ad networks, written to {@link Log}. */
public final class DebugLog {

    private DebugLog() {
    }

    public static void print(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void verboseFormatPair(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
