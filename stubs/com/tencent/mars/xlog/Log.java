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

    /** The implementation the lines are handed to: the stand-in's lines all go to android.util.Log. */
    public static void setLogImp(Xlog imp) {
    }

    public static void setConsoleLogOpen(boolean isOpen) {
    }

    /** Opens the file appender: the stand-in writes no file. */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
    }

    public static void appenderClose() {
    }

    /** Lines go straight to android.util.Log, so nothing is buffered. */
    public static void appenderFlushSync(boolean isSync) {
    }
}
