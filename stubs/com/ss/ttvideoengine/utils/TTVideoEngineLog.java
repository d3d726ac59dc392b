// Stand-in for the TTVideoEngine SDK: its log, written to android.util.Log.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public class TTVideoEngineLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
