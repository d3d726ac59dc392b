package app.report;

import java.util.List;

/**
 * Which events the app asked to hear of ({@link #pendingItems}) and who hears them ({@link #listener}).
 */
public final class ReportState {

    public List<String> pendingItems = null;

    public ReportCallbacks.Callback2 listener = null;

    private static ReportState instance;

    public static synchronized ReportState getInstance() {
        if (instance == null) {
            instance = new ReportState();
        }
        return instance;
    }
}
