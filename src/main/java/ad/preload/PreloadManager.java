/*
 * Keeps a single preloaded feed ad, persisted across launches in a preferences store as
 * Base64-encoded JSON plus an expiry timestamp. The singleton restores the cached ad on
 * construction only while its stored expiry is in the future, then hands it to
 * DPVodManager.preload with a size cap. An expired, missing or unparsable entry clears the store
 * instead. Fresh results are written back by PreloadResultCallback, which also resets the
 * preloading flag on this class.
 */
package ad.preload;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import app.common.util.json.JsonUtils;
import app.content.core.media.ad.feed.PreloadAd;
import app.content.core.media.ad.parser.FeedParser;
import app.content.core.media.ad.settings.SettingsManager;
import app.content.core.media.ad.util.CacheKey;
import app.content.core.media.ad.util.PreloadCacheStore;

public class PreloadManager {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile PreloadManager instance;
    public PreloadCacheStore cacheStore;
    public PreloadAd cachedAd;
    /**
     * Epoch milliseconds after which the cached ad is stale; 0 means nothing valid is cached.
     */
    public long expireTime = 0L;
    public boolean preloading = false;

    public PreloadManager() {
        cacheStore = PreloadCacheStore.obtain("dpsdk_preload", 0);
        try {
            long time = cacheStore.preferences.getLong("time", -1L);
            // A missing timestamp reads as -1, which fails time > 0 and leads to clearing the
            // store.
            if (time > 0 && System.currentTimeMillis() < time) {
                String data = cacheStore.preferences.getString("data", "");
                if (!TextUtils.isEmpty(data)) {
                    JSONObject json = JsonUtils.toJsonObject(new String(Base64.decode(data, 0)));
                    if (null != json) {
                        cachedAd = FeedParser.parseFeed(json);
                        expireTime = time;
                        DPVodManager.preload(cachedAd, getMaxCacheSize());
                    }
                }
            } else {
                cacheStore.clear();
                expireTime = 0L;
            }
        } catch (Throwable e) {
            cacheStore.clear();
            expireTime = 0L;
        }
    }

    public static PreloadManager getInstance() {
        if (null == instance) {
            synchronized (PreloadManager.class) {
                if (null == instance) {
                    instance = new PreloadManager();
                }
            }
        }
        return instance;
    }

    // configured sizes are in KB, chosen by network type
    public long getMaxCacheSize() {
        // A negative configured value selects this 500 MB default; a setting of 2048 KB gives 2048
        // * 1024 = 2,097,152 bytes.
        int defaultMaxCacheSize = 500 * 1024 * 1024;
        int type = CacheKey.getNetworkType(CacheKey.context);
        switch (type) {
            case 1: {
                int size = SettingsManager.getInstance().config.maxCacheKbNetType1;
                return size > -1 ? size * 1024 : defaultMaxCacheSize;
            }
            case 3: {
                int size = SettingsManager.getInstance().config.maxCacheKbNetType3;
                return size > -1 ? size * 1024 : defaultMaxCacheSize;
            }
            case 4: {
                int size = SettingsManager.getInstance().config.maxCacheKbNetType4;
                return size > -1 ? size * 1024 : defaultMaxCacheSize;
            }
            // Types 5 and 6 share one setting; any other type, including 2, falls through to the
            // default setting below.
            case 5:
            case 6: {
                int size = SettingsManager.getInstance().config.maxCacheKbNetType5;
                return size > -1 ? size * 1024 : defaultMaxCacheSize;
            }
        }

        int size = SettingsManager.getInstance().config.maxCacheKbDefault;
        return size > -1 ? size * 1024 : defaultMaxCacheSize;
    }





}
