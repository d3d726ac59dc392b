package inapp.push.view;

import android.view.View;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import dpsdk.content.core.impl.base.settings.SettingsManager;
import dpsdk.stats.log.report.ComponentReporter;

/**
 * A tap on the push: opens the item's detail screen with the scene and listeners of the params,
 * reports the click, logs the entry and hides the push.
 */
public class InnerPushClickListener implements View.OnClickListener {

    public final InnerPushView view;

    public InnerPushClickListener(InnerPushView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.nativeData == null || view.params == null) {
            return;
        }
        String appId = SettingsManager.getInstance().settings.appId;
        String appName = SettingsManager.getInstance().settings.appName;
        DPDrawPlayActivity.ooO00O00(view.nativeData, appId, appName, view.params.mScene,
                view.params.mListener, view.params.mAdListener);
        ComponentReporter.reportClick("video_inner_push", view.params.mComponentPosition, view.params.mScene,
                view.nativeData, null);
        if (view.controller != null) {
            view.controller.logEnterDetail(view.params.mScene);
        }
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
