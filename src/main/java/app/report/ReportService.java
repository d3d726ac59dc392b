package app.report;

import android.text.TextUtils;

import com.grid.DeviceIdentity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.asset.config.Logger;

/**
 * The report session of one channel: whether its app is in front ({@link #active}) and alive, how long it has
 * been in front, and the reports waiting for its receiver.
 */
public class ReportService {

    public final int channel;

    /** The key this session's flags are stored under. */
    public final String cacheKey;

    public boolean active = false;
    public boolean alive = false;

    /** When the app last came to the front (DeviceIdentity.current()). */
    public long resumeMark = 0L;

    /** The time spent in front before the last pause, in ms. */
    public long activeTime = 0L;

    /** The class that receives this session's reports, "" until it is known. */
    public String receiverClassName = "";

    public StatusListener statusListener = null;

    public final List<String> pendingReports = new CopyOnWriteArrayList<>();

    public ReportService(int channel) {
        this.channel = channel;
        this.cacheKey = String.valueOf(channel);
    }

    /** Starts the session: alive and in front from now on. */
    public void startup() {
        alive = true;
        active = true;
        resumeMark = DeviceIdentity.current();
        notifyStatus();
    }

    /** Sets the receiver of the reports (by its class name). */
    public void initWith(String receiverClassName) {
        if (!TextUtils.isEmpty(receiverClassName)) {
            this.receiverClassName = receiverClassName;
        }
    }

    /** The app left the front: adds the time since the last resume. */
    public void pauseReporting() {
        if (active && resumeMark > 0L) {
            activeTime += DeviceIdentity.current() - resumeMark;
        }
        notifyStatus();
    }

    public boolean hasPendingReport() {
        return !pendingReports.isEmpty();
    }

    /** Queues a report of {@code event} with its values. */
    public void send(String event, HashMap<String, String> params) {
        String report = event + params;
        pendingReports.add(report);
        Logger.logVerbose(cacheKey, report);
    }

    private void notifyStatus() {
        if (statusListener != null) {
            statusListener.onStatusChanged(this);
        }
    }
}
