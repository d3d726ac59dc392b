/*
 * Handles the response of a preload request for PreloadManager. It clears the manager's preloading
 * flag on every outcome and, for a successful non-empty response, caches the first ad, computes
 * its expiry, persists the raw JSON and expiry, and starts video preloading. Any exception during
 * this is swallowed, leaving whatever fields were already assigned.
 */
package ad.preload;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import app.content.core.media.ad.feed.PreloadAd;
import app.content.core.media.ad.net.PreloadCallback;
import app.content.core.media.ad.response.AdListResponse;
import app.content.core.media.ad.settings.SettingsManager;

public class PreloadResultCallback implements PreloadCallback {

    public final PreloadManager manager;

    public PreloadResultCallback(PreloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(Object data) {
        AdListResponse response = (AdListResponse) data;
        // Cleared before any checks, so the flag is reset even when the response is null,
        // unsuccessful or handling throws.
        manager.preloading = false;
        if (response != null && response.isSuccess() && !response.getData().isEmpty()) {
            try {
                // The raw JSON of the first entry is what gets persisted; the PreloadManager
                // constructor reparses it with FeedParser on a later start.
                JSONObject adData = response.rawData.optJSONObject(0);
                if (null != adData) {
                    manager.cachedAd = (PreloadAd) response.getData().get(0);
                    if (null != manager.cachedAd) {
                        int code = SettingsManager.getInstance().config.preloadExpireMinutes;
                        // A negative setting means 24 * 60 = 1440 minutes; 30 minutes gives an
                        // expiry of now + 30 * 60 * 1000 = 1,800,000 ms, and the long cast keeps
                        // that product from overflowing int.
                        int expire = code < 0 ? 24 * 60 : code;
                        manager.expireTime = System.currentTimeMillis() + (long) expire * 60 * 1000L;
                        String encoded = Base64.encodeToString(adData.toString().getBytes(), 0);
                        manager.cacheStore.preferences.edit().putString("data", encoded).apply();
                        manager.cacheStore.preferences.edit().putLong("time", manager.expireTime).apply();
                        DPVodManager.preload(manager.cachedAd, manager.getMaxCacheSize());
                    }
                }
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onFailure(int code, String message, @Nullable Object data) {
        manager.preloading = false;

    }
}
