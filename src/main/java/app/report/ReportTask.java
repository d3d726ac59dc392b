package app.report;

/**
 * Starts a report session in the background (SdkEntry.init, before the activation result is known).
 */
public class ReportTask implements Runnable {

    public final ReportService session;

    public ReportTask(ReportService session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.startup();
    }
}
