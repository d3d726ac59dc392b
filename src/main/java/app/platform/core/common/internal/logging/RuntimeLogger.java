package app.platform.core.common.internal.logging;

import android.util.Log;

/**
 * The runtime's log: each call writes to {@link Log} at its own level.
 */
public final class RuntimeLogger {

    /** A logger bound to one tag. */
    public static final class TaggedLogger {
        public final String tag;

        public TaggedLogger(String tag) {
            this.tag = tag;
        }
    }

    /** The logger shared by the callers that have no tag of their own. */
    public static volatile TaggedLogger sharedLogger = new TaggedLogger(RuntimeLogger.class.getSimpleName());

    private RuntimeLogger() {
    }

    public static void verbose(String tag, String msg, Throwable tr) {
        Log.v(tag, msg, tr);
    }

    public static void debug(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void info(String tag, String msg, Throwable tr) {
        Log.i(tag, msg, tr);
    }

    public static void warn(String tag, String msg, Throwable tr) {
        Log.w(tag, msg, tr);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    /** A line of no particular level. */
    public static void print(String tag, String msg) {
        Log.println(Log.INFO, tag, String.valueOf(msg));
    }
}
