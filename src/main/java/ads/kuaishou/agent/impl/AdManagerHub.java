package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.HashMap;

/**
 * The Kuaishou agent of rewarded videos: the ads loaded, by the cache key of their request, the reason
 * reported for those that are not shown, and whether the video playing has earned its reward.
 */
public class AdManagerHub {

    public final HashMap<String, KsRewardVideoAd> adMap = new HashMap<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    public boolean rewardGranted;
}
