package app.report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The report sessions, one per channel ({@link #sessions}), and the status listeners of the channels that
 * were started ({@link #listeners}).
 */
public final class ChannelManager {

    /** The channel the app reports on. */
    public static final int MAIN_CHANNEL = 0;

    public final Map<Integer, ReportService> sessions = new ConcurrentHashMap<>();

    public final Map<Integer, StatusListener> listeners = new ConcurrentHashMap<>();

    private static ChannelManager instance;

    public static synchronized ChannelManager current() {
        if (instance == null) {
            instance = new ChannelManager();
        }
        return instance;
    }

    /** Opens the session of the main channel and starts it. */
    public void start() {
        ReportService session = new ReportService(MAIN_CHANNEL);
        StatusListener listener = new StatusListener(this);
        session.statusListener = listener;
        listeners.put(MAIN_CHANNEL, listener);
        sessions.put(MAIN_CHANNEL, session);
        session.startup();
    }
}
