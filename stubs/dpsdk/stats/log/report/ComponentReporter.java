// Stand-in for the content (DP) SDK: reports of shows and clicks of its components, written to android.util.Log.
package dpsdk.stats.log.report;

import android.util.Log;

import java.util.Map;

import dpsdk.content.core.impl.base.model.Feed;

public class ComponentReporter {

    private static final String TAG = "DPComponent";

    public static void reportShow(String component, String position, String scene, Feed feed, Map<String, Object> extra) {
        Log.d(TAG, "show " + component + " position=" + position + " scene=" + scene
                + " group_id=" + (feed == null ? 0 : feed.groupId));
    }

    public static void reportClick(String component, String position, String scene, Feed feed, Map<String, Object> extra) {
        Log.d(TAG, "click " + component + " position=" + position + " scene=" + scene
                + " group_id=" + (feed == null ? 0 : feed.groupId));
    }
}
