package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou full-screen video: keeps the ad in its agent under the request's cache key and reports the load.
 */
public class AMapLocationSubscriber implements KsLoadManager.FullScreenVideoAdListener {

    public final CpuAdProvider agent;
    public final AdController2 adController;

    public AMapLocationSubscriber(CpuAdProvider agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "full screen video list is empty");
            return;
        }
        agent.adMap.put(adController.getCacheKey(), ads.get(0));
        adController.notifyLoaded();
    }
}
