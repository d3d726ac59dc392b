package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * The Kuaishou agent of interstitial ("plaque") ads: the ads loaded, by the cache key of their request,
 * and the reason reported for those that are not shown.
 */
public class ActionSwitchMap {

    public final HashMap<String, KsInterstitialAd> adMap = new HashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
