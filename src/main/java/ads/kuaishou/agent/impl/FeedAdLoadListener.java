package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdManager;
import app.ad.view.NativeAdWrapper;

/**
 * Load of a Kuaishou template feed ad: puts the ad's view in the request's native ad wrapper and reports the load.
 */
public class FeedAdLoadListener implements KsLoadManager.FeedAdListener {

    public final AdController2 adController;
    public final NativeAdWrapper feedAd;

    public FeedAdLoadListener(AdController2 adController, NativeAdWrapper feedAd) {
        this.adController = adController;
        this.feedAd = feedAd;
    }

    @Override
    public void onError(int code, String msg) {
        adController.reportLoadError("", "", String.valueOf(code), msg);
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            adController.reportLoadError("", "", "", "feed list is empty");
            return;
        }
        feedAd.mediaView = ads.get(0).getFeedView(AdManager.getDefault().application);
        adController.notifyLoaded();
    }
}
