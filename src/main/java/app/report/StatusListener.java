package app.report;

/**
 * Hears a report session's state: a session that is no longer alive leaves its {@link ChannelManager}.
 */
public class StatusListener {

    public final ChannelManager manager;

    public StatusListener(ChannelManager manager) {
        this.manager = manager;
    }

    public void onStatusChanged(ReportService session) {
        if (!session.alive) {
            manager.sessions.remove(session.channel);
        }
    }
}
