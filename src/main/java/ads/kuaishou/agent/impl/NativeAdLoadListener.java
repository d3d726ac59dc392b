package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou native ad: keeps the ad in its agent under the request's cache key and reports the load.
 */
public class NativeAdLoadListener implements KsLoadManager.NativeAdListener {

    public final ConfigHolder agent;
    public final AdController2 adController;

    public NativeAdLoadListener(ConfigHolder agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "native list is empty");
            return;
        }
        agent.adMap.put(adController.getCacheKey(), ads.get(0));
        adController.notifyLoaded();
    }
}
