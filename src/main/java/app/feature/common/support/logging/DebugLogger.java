package app.feature.common.support.logging;

import android.util.Log;

/**
 * Debug log of the web pages: writes to {@link Log} under the caller's tag.
 */
public final class DebugLogger {

    private DebugLogger() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag == null || tag.isEmpty() ? "DebugLogger" : tag, String.valueOf(message));
    }
}
