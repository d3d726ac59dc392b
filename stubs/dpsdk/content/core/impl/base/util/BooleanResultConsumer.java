// Stand-in for the content (DP) SDK: its debug log, written to android.util.Log.
package dpsdk.content.core.impl.base.util;

import android.util.Log;

public class BooleanResultConsumer {

    public static void log(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }
}
