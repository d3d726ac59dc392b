// Stand-in for the Kuaishou (KS) ad SDK: a rewarded video ad; shown, it calls its listener on play, click, end (with the reward) and close.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsAd {

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onRewardVerify();

        void onPageDismiss();
    }

    private RewardAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandInAdScreen.show(activity, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onVideoPlayEnd();
                    listener.onRewardVerify();
                    listener.onPageDismiss();
                }
            }
        });
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }
}
