package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou splash: keeps the ad in its agent under the request's cache key and reports the load.
 */
public class Resource implements KsLoadManager.SplashScreenAdListener {

    public final ProgressListener agent;
    public final AdController2 adController;

    public Resource(ProgressListener agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad == null) {
            adController.reportLoadError("", "", "", "splash is null");
            return;
        }
        agent.adMap.put(adController.getCacheKey(), ad);
        adController.notifyLoaded();
    }
}
