package com.tordevio.analytics;

import app.asset.config.TimeStats;

/**
 * The tracking module, loaded before the report plugins: it marks when tracking began, the time the event
 * durations are counted from.
 */
public final class Tracker {

    private Tracker() {
    }

    public static void track() {
        TimeStats stats = TimeStats.shared();
        if (stats.startTime == 0L) {
            stats.startTime = System.currentTimeMillis();
        }
    }
}
