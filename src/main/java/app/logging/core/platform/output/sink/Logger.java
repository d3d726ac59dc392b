package app.logging.core.platform.output.sink;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Log sink of the ad SDK's messages: writes to {@link Log}; the "once" form writes a message only the
 * first time it comes.
 */
public final class Logger {

    private static final Set<String> LOGGED_ONCE = Collections.synchronizedSet(new HashSet<String>());

    private Logger() {
    }

    public static void verboseFormat(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void verboseFormatOnce(String tag, String msg) {
        if (LOGGED_ONCE.add(tag + '\n' + msg)) {
            verboseFormat(tag, msg);
        }
    }

    public static void verboseFormatThrowable(String tag, String msg, Throwable throwable) {
        Log.v(tag, String.valueOf(msg), throwable);
    }

    public static void logWithThrowable(String tag, String msg, Throwable throwable) {
        Log.e(tag, String.valueOf(msg), throwable);
    }
}
