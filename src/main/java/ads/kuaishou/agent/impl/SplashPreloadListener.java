package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.asset.config.Logger;

/**
 * Preload of the Kuaishou splash at start: keeps the ad in the splash agent under the splash id.
 */
public class SplashPreloadListener implements KsLoadManager.SplashScreenAdListener {

    public final ProgressListener agent;

    public SplashPreloadListener(ProgressListener agent) {
        this.agent = agent;
    }

    @Override
    public void onError(int code, String msg) {
        Logger.logVerbose("ad-kuaishou", "splash preload failed " + code + " " + msg);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
        if (ad != null && ProgressListener.splashId != null) {
            agent.adMap.put(ProgressListener.splashId, ad);
        }
    }
}
