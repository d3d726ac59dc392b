package ad.sdk.mediation.controller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.base.SingletonBase;

/**
 * Registry of the monitors that wait on ads: load monitors by ad type, open monitors by ad id, and the
 * ids of the ads whose opening is still pending.
 */
public class ConditionCheck extends SingletonBase {

    /** Waits on the loads of one ad type. */
    public interface DownloadStateMonitor {
        void onDownloadStart(AdItem item);

        void onLoadEnd();

        void onLoadFail(AdItem item, ProgressListener error);
    }

    /** Waits on the opening of one ad. */
    public interface OpenStateMonitor {
        void onOpenSuccess(AdItem item);

        void onOpenFail(AdItem item, ProgressListener error);

        void onShow(AdItem item);

        void onClicked(AdItem item);

        void onComplete(AdItem item);
    }

    public final Map<String, DownloadStateMonitor> loadMonitors = new HashMap<>();
    public final Map<Integer, OpenStateMonitor> openMonitors = new HashMap<>();
    public final List<Integer> pendingIds = new ArrayList<>();

    public static ConditionCheck getInstance() {
        return (ConditionCheck) SingletonBase.getInstance(ConditionCheck.class);
    }

    public void watchLoad(String type, DownloadStateMonitor monitor) {
        loadMonitors.put(type, monitor);
    }

    public void watchOpen(AdItem item, OpenStateMonitor monitor) {
        openMonitors.put(item.getId(), monitor);
        pendingIds.add(item.getId());
    }

    public DownloadStateMonitor findDownloadMonitor(AdItem item) {
        return item == null ? null : loadMonitors.get(item.getType());
    }

    public OpenStateMonitor findOpenMonitor(AdItem item) {
        return item == null ? null : openMonitors.get(item.getId());
    }
}
