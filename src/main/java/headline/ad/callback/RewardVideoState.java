package headline.ad.callback;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * The rewarded videos being shown, by ad key, and whether the one playing has earned its reward.
 */
public class RewardVideoState {

    public final Map<String, TTRewardVideoAd> activeAds = new HashMap<>();
    public boolean rewarded;
}
