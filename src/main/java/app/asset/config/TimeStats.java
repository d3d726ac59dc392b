/*
 * Holds a shared start and end timestamp pair, obtained through SingletonBase via shared().
 */
package app.asset.config;

import app.image.base.SingletonBase;

public class TimeStats extends SingletonBase {

    public static TimeStats shared() {
        return (TimeStats) getInstance(TimeStats.class);
    }

    public long startTime;

    public long endTime;
}
