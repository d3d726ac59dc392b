// Stand-in for Tencent's Mars xlog SDK: its Log writes each line to android.util.Log; there is no file appender to flush.
package com.tencent.mars.xlog;

public class Log {

    public static void v(String tag, String msg) {
        android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        android.util.Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    private static Xlog logImp;
    private static boolean consoleLogOpen;
    private static Xlog.XLogConfig appender;

    /** The implementation the lines are handed to (kept; the lines still go to android.util.Log). */
    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static Xlog getImpl() {
        return logImp;
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleLogOpen = isOpen;
    }

    public static boolean isConsoleLogOpen() {
        return consoleLogOpen;
    }

    /** Opens the file appender: its settings are kept while it is open; no file is written. */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        Xlog.XLogConfig config = new Xlog.XLogConfig();
        config.level = level;
        config.mode = mode;
        config.cachedir = cacheDir;
        config.logdir = logDir;
        config.nameprefix = namePrefix;
        config.cachedays = cacheDays;
        appender = config;
    }

    /** The open appender's settings, or null. */
    public static Xlog.XLogConfig getAppender() {
        return appender;
    }

    public static void appenderClose() {
        appender = null;
    }

    /** Lines go straight to android.util.Log, so nothing is buffered. */
    public static void appenderFlushSync(boolean isSync) {
    }
}
