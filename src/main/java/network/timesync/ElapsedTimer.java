/*
 * Measures time since a recorded start, preferring the network clock and falling back to the wall
 * clock only when isClockReliable accepts it; otherwise elapsedMillis gives 0. The three public
 * fields are read but never written here, and toString prints them.
 */
package network.timesync;

import android.os.SystemClock;

import app.logging2.LogDebugKt;
import app.store2.NameProvider;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;
import com.owh.r.StringDecoder;

public final class ElapsedTimer {
    static { StringDecoder.decode(new byte[]{}, 102); }

    public long startMillis;
    public long startRealtime;
    public long offsetMillis;

    public final long elapsedMillis() {
        long timeNow = NetworkClock.Companion.getInstance().getCurrentTime();

        // A network time above offsetMillis is returned as the difference; for example, 10500 with
        // an offset of 10000 gives 500.
        if (timeNow > offsetMillis) {
            return timeNow - offsetMillis;
        }

        if (isClockReliable()) {
            return System.currentTimeMillis() - startMillis;
        }
        return 0L;
    }

    public final boolean isClockReliable() {

        // A positive offset counts as reliable without any check, so elapsedMillis then uses the
        // wall clock.
        if (offsetMillis > 0L) return true;

        // Local clock
        long t1 = System.currentTimeMillis() - startMillis;
        // For example, t1 of 5200 and t2 of 5000 differ by 200 and pass, while a wall-clock jump
        // that makes t1 7000 fails.
        long t2 = SystemClock.elapsedRealtime() - startRealtime;

        LogDebugKt.logDebug(
                NameProvider.INSTANCE,
                StringDecoder.decode(new byte[]{}, 61),
                StringDecoder.decode(new byte[]{}, 205) + t1 + StringDecoder.decode(new byte[]{}, 25) + t2,
                null
        );

        // Wall clock and elapsed realtime must agree within one second
        return Math.abs(t1 - t2) < (1000L);
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 198)).append(this.offsetMillis).append(StringDecoder.decode(new byte[]{}, 210)).append(this.startMillis).append(StringDecoder.decode(new byte[]{}, 212)),
                this.startRealtime, ')');
    }
}
