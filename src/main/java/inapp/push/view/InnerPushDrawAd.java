/*
 * Native data for a push item that, on enterDetail, hands the feed, app id and name, and the push
 * params' scene and listeners to DPDrawPlayActivity.ooO00O00, then reports the click and logs the
 * entry. nativeData comes from the PushController superclass, set through the constructor.
 */
package inapp.push.view;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import dpsdk.content.core.impl.base.event.EventLogger;
import dpsdk.content.core.impl.base.model.Feed;
import dpsdk.content.core.impl.base.nativedata.PushController;
import dpsdk.content.core.impl.base.settings.SettingsManager;
import dpsdk.stats.log.report.ComponentReporter;

public class InnerPushDrawAd extends PushController {

    public final DPWidgetInnerPushParams params;
    public final EventLogger pushController;

    public InnerPushDrawAd(Feed ad, String codeId, DPWidgetInnerPushParams params) {
        super(ad, codeId);
        this.params = params;
        pushController = new EventLogger(null, codeId, "inapp_push", null);
    }

    @Override
    public void enterDetail() {
        // A null feed makes this a no-op: nothing is passed on, reported or logged.
        if (nativeData == null) {
            return;
        }
        String appId = SettingsManager.getInstance().settings.appId;
        String appName = SettingsManager.getInstance().settings.appName;
        DPDrawPlayActivity.ooO00O00(nativeData, appId, appName, params.mScene,
                params.mListener, params.mAdListener);

        // 点击上报
        ComponentReporter.reportClick("video_inner_push", params.mComponentPosition, params.mScene, nativeData, null);
        pushController.logEnterDetail(params.mScene);
    }
}
