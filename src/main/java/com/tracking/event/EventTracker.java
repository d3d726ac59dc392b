package com.tracking.event;

import android.util.Log;

import java.util.Map;

/**
 * The event tracker of the ad statistics: writes each event and its values to {@link Log}.
 */
public final class EventTracker {

    public static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void onEvent(String event, Map<String, Object> values) {
        Log.i(TAG, event + " " + values);
    }
}
