package ads.kuaishou.agent.impl;

import android.app.Activity;
import android.content.res.Configuration;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

import ad.sdk.mediation.controller.AdManager;

/**
 * The Kuaishou agent of full-screen ("plaque video") ads: the ads loaded, by the cache key of their
 * request, whether each has started playing, and the reason reported for those that are not shown.
 */
public class CpuAdProvider {

    public final HashMap<String, KsFullScreenVideoAd> adMap = new HashMap<>();
    public final HashMap<String, Boolean> showStateMap = new HashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();

    /** @return the orientation of the activity, or of the app without one (1 portrait, 2 landscape) */
    public int getOrientation(Activity activity) {
        Configuration configuration = activity != null
                ? activity.getResources().getConfiguration()
                : AdManager.getDefault().application.getResources().getConfiguration();
        return configuration.orientation;
    }
}
