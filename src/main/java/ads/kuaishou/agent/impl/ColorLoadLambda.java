package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou interstitial: keeps the ad in its agent under the request's cache key and reports the load.
 */
public class ColorLoadLambda implements KsLoadManager.InterstitialAdListener {

    public final ActionSwitchMap agent;
    public final AdController2 adController;

    public ColorLoadLambda(ActionSwitchMap agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "interstitial list is empty");
            return;
        }
        agent.adMap.put(adController.getCacheKey(), ads.get(0));
        adController.notifyLoaded();
    }
}
