package app.deviceinfo;

import java.util.Map;

/**
 * The SDK's event tracker: remembers when the session started and hands each event to the app's
 * event log ({@link com.tracking.event.EventTracker}).
 */
public class EventTracker {

    public static EventTracker instance;

    /** Wall-clock time at which this session's tracker was created. */
    public long sessionStartTime = System.currentTimeMillis();

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void track(String event, Map<String, Object> values) {
        com.tracking.event.EventTracker.onEvent(event, values);
    }
}
