/*
 * Computes the whole days elapsed since a millisecond timestamp, measured against the system
 * clock.
 */
package app.date;

import com.owh.r.StringDecoder;

import ad.common.util.text.codec.StringCodec;

public final class DayCalculator {
    public static final DayCalculator EMPTY = null;

    static {
        // Decoded values are discarded.
        StringCodec.decode(new byte[]{}, 54);
        StringDecoder.decode(new byte[]{},
                138);
        StringDecoder.decode(new byte[]{}, 195);
    }

    public static final int daysSince(Long since) {
        // A null timestamp counts as zero days.
        if (since == null) return 0;
        // For example, a diff of 129,600,000 ms (1.5 days) gives ceil(1.5) = 2, and a timestamp
        // half a day ahead gives ceil(-0.5) = 0.
        long diff = System.currentTimeMillis() - since;
        // Whole days elapsed, rounded up.
        return (int) Math.ceil((double) diff / (24 * 60 * 60 * 1000));
    }
}
