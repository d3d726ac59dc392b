// Stand-in for the Kuaishou (KS) ad SDK: its ad loads, answered at once through the caller's listener with one stand-in ad.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onSplashScreenAdLoad(new KsSplashScreenAd());
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        listener.onNativeAdLoad(Collections.singletonList(new KsNativeAd()));
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        listener.onDrawAdLoad(Collections.singletonList(new KsDrawAd()));
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
    }
}
