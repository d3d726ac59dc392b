package inapp.push.view;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.stats.log.report.ComponentReporter;

/**
 * Reports the show of an in-app push, with the component position and scene of its params.
 */
public final class ComponentReporterHolder {

    private ComponentReporterHolder() {
    }

    public static void report(DPWidgetInnerPushParams params, Feed feed) {
        if (params == null) {
            ComponentReporter.reportShow("video_inner_push", null, null, feed, null);
        } else {
            ComponentReporter.reportShow("video_inner_push", params.mComponentPosition, params.mScene, feed, null);
        }
    }
}
