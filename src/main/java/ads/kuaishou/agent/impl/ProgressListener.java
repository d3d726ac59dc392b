package ads.kuaishou.agent.impl;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdViewHost;
import app.asset.config.Logger;

/**
 * The Kuaishou agent of splash ads: the ads loaded, by the cache key of their request (a preloaded one
 * under its splash id), the reason reported for those that are not shown, and the showing of one.
 */
public class ProgressListener {

    private static final ProgressListener INSTANCE = new ProgressListener();

    public static final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    /** The splash id of the splash preloaded at start. */
    public static String splashId;

    public final HashMap<String, KsSplashScreenAd> adMap = new HashMap<>();

    public static ProgressListener getInstance() {
        return INSTANCE;
    }

    /** Puts the splash's view in the host, telling the request when it shows, is tapped and ends. */
    public void showSplash(final AdController2 adController, AdViewHost adViewHost, KsSplashScreenAd ad) {
        Activity activity = adViewHost == null ? null : adViewHost.getActivity();
        if (activity == null) {
            adController.reportShowError("", "", "", "splash container is null");
            return;
        }
        View view = ad.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdShowStart() {
                adController.notifyShown();
            }

            @Override
            public void onAdClicked() {
                adController.notifyClicked();
            }

            @Override
            public void onSkippedAd() {
                Logger.logVerbose(adController.getLogTag(), "splash skipped");
            }

            @Override
            public void onAdShowEnd() {
                adController.notifySuccess();
                adController.notifyClosed();
            }
        });
        adViewHost.handleViewEvent(view, adController.getType());
    }
}
