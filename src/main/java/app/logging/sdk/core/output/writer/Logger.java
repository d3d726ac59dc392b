package app.logging.sdk.core.output.writer;

import android.util.Log;

/**
 * Writes verbose messages to {@link Log}; an empty tag is replaced by a default one.
 */
public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void verboseFormat(String tag, String message) {
        Log.v(tagOf(tag), message == null ? "null" : message);
    }

    public static void verboseFormatArgs(String tag, String message) {
        verboseFormat(tag, message);
    }

    public static void verboseFormatSafe(String tag, String message) {
        verboseFormat(tag, message);
    }

    private static String tagOf(String tag) {
        return tag == null || tag.isEmpty() ? TAG : tag;
    }
}
