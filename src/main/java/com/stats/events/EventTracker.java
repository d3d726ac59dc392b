package com.stats.events;

import java.util.Map;

/**
 * Tracks a statistics event with its values, through the app's event tracker
 * ({@link com.tracking.event.EventTracker}).
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void track(String event, Map<String, Object> values) {
        com.tracking.event.EventTracker.onEvent(event, values);
    }
}
