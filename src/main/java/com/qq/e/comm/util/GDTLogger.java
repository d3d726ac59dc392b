/*
 * Provides static logging methods. d and i discard their message, while w and e pass it to Logger
 * with an empty first argument. The throwable overloads switch to a throwable-aware Logger call
 * when the throwable is non-null.
 */
package com.qq.e.comm.util;

import app.logging.core.platform.output.sink.Logger;

public class GDTLogger {
    /**
     * Not read anywhere in this class, so it does not gate d or i.
     */
    public static final boolean DEBUG_ENABLE = false;

    public static void d(String s) {
    }

    public static void i(String s) {
    }

    public static void w(String s) {
        Logger.verboseFormat("", s);
    }

    public static void e(String s) {
        Logger.verboseFormat("", s);
    }

    public static void e(String s, Throwable throwable) {
        if (throwable == null) {
            Logger.verboseFormat("", s);
        } else {
            Logger.logWithThrowable("", s, throwable);
        }
    }

    public static void w(String s, Throwable throwable) {
        if (throwable == null) {
            // With a null throwable, w uses the once-only variant, unlike the one-argument w,
            // which logs every time.
            Logger.verboseFormatOnce("", s);
        } else {
            Logger.verboseFormatThrowable("", s, throwable);
        }
    }

}
