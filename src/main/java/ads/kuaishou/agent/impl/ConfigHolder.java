package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * The Kuaishou agent of native ("msg") ads: the ads loaded, by the cache key of their request, and the
 * reason reported for those that are not shown.
 */
public class ConfigHolder {

    public final HashMap<String, KsNativeAd> adMap = new HashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
}
