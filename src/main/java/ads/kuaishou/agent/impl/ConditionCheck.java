package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou draw ad: reports whether one came.
 */
public class ConditionCheck implements KsLoadManager.DrawAdListener {

    public final AdController2 adController;

    public ConditionCheck(AdController2 adController) {
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onDrawAdLoad(List<KsDrawAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "draw list is empty");
            return;
        }
        adController.notifyLoaded();
    }
}
