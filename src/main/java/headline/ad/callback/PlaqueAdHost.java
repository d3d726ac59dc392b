package headline.ad.callback;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the full-screen video ads being shown, by ad key, until they close.
 */
public class PlaqueAdHost {

    public final Map<String, TTFullScreenVideoAd> activeAds = new HashMap<>();
}
