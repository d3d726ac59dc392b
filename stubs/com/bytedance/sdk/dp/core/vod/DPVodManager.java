// Stand-in for the content (DP) SDK's video preloader: keeps the preload requests (ad and cache size) it was given.
package com.bytedance.sdk.dp.core.vod;

import java.util.ArrayList;
import java.util.List;

import app.content.core.media.ad.feed.PreloadAd;

public final class DPVodManager {

    public static final class Request {
        public final PreloadAd ad;
        public final long maxCacheSize;

        Request(PreloadAd ad, long maxCacheSize) {
            this.ad = ad;
            this.maxCacheSize = maxCacheSize;
        }
    }

    public static final List<Request> requests = new ArrayList<>();

    private DPVodManager() {
    }

    public static synchronized void preload(PreloadAd ad, long maxCacheSize) {
        if (ad != null) {
            requests.add(new Request(ad, maxCacheSize));
        }
    }
}
