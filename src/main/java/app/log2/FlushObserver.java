/*
 * Shared lifecycle Observer that synchronously flushes the xlog appender each time the observed
 * Boolean is delivered as false.
 */
package app.log2;

import androidx.lifecycle.Observer;

import com.tencent.mars.xlog.Log;

public final class FlushObserver implements Observer<Boolean> {
    public static final FlushObserver instance = new FlushObserver();

    @Override
    public final void onChanged(Boolean isForeground) {
        // A null value would throw a NullPointerException when unboxed.
        if (!isForeground) {
            Log.appenderFlushSync(false);
        }
    }
}
