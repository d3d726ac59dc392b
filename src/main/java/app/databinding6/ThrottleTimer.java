package app.databinding6;

import android.os.SystemClock;

public final class ThrottleTimer {

    public long lastTimeMillis;

    /**
     * @param interval the time interval in millis.
     * @return the millis elapsed since the previous acquisition (0 on the first one),
     *         or -1 if the previous acquisition is not older than the interval.
     */
    public final long acquire(final long interval) {
        final long waitTimeMillis;
        if (lastTimeMillis == 0) {
            waitTimeMillis = -1;
        } else {
            waitTimeMillis = Math.abs(lastTimeMillis - SystemClock.elapsedRealtime());
        }

        if ((waitTimeMillis == -1) || waitTimeMillis > interval) {
            lastTimeMillis = SystemClock.elapsedRealtime();
            return Math.max(waitTimeMillis, 0L);
        }

        return -1L;
    }
}
