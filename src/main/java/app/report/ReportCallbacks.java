package app.report;

import java.util.HashMap;

/**
 * The callbacks of the report core: {@link Callback2} hears the events that were asked for
 * (SdkEntry.registerMonitorEvent).
 */
public final class ReportCallbacks {

    public interface Callback2 {
        void onResult(String eventId, HashMap<String, String> params);
    }

    private static ReportCallbacks instance;

    public static synchronized ReportCallbacks getInstance() {
        if (instance == null) {
            instance = new ReportCallbacks();
        }
        return instance;
    }
}
