package app.report;

import app.config.SdkCore;

/**
 * Waits for the SDK's activation result: the result names the receiver of the session's reports.
 */
public class EventRecorder implements SdkCore.ResultListener {

    public final ReportService session;

    public EventRecorder(ReportService session) {
        this.session = session;
    }

    @Override
    public void onResult(String type, String info) {
        session.initWith(type);
    }
}
