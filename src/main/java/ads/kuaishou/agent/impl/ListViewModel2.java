package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;

/**
 * Load of a Kuaishou rewarded video: keeps the ad in its agent under the request's cache key and reports the load.
 */
public class ListViewModel2 implements KsLoadManager.RewardVideoAdListener {

    public final AdManagerHub agent;
    public final AdController2 adController;

    public ListViewModel2(AdManagerHub agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "reward video list is empty");
            return;
        }
        agent.adMap.put(adController.getCacheKey(), ads.get(0));
        adController.notifyLoaded();
    }
}
