// Stand-in for the content (DP) SDK: the event log of one widget (its scene, code id and category), written to android.util.Log.
package dpsdk.content.core.impl.base.event;

import android.util.Log;

import java.util.Map;

public class EventLogger {

    private static final String TAG = "DPEvent";

    public final String scene;
    public final String codeId;
    public final String category;
    public final Map<String, Object> commonParams;

    public EventLogger(String scene, String codeId, String category, Map<String, Object> commonParams) {
        this.scene = scene;
        this.codeId = codeId;
        this.category = category;
        this.commonParams = commonParams;
    }

    /** The user opened an item's detail screen from this widget. */
    public void logEnterDetail(String enterScene) {
        Log.d(TAG, "enter_detail category=" + category + " code_id=" + codeId + " scene=" + enterScene);
    }
}
