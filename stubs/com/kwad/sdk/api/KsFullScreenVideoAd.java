// Stand-in for the Kuaishou (KS) ad SDK: a full-screen video ad; shown, it calls its listener on play, click, end and close.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsAd {

    public interface FullScreenVideoAdInteractionListener {
        void onVideoPlayStart();

        void onAdClicked();

        void onVideoPlayEnd();

        void onPageDismiss();
    }

    private FullScreenVideoAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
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
                    listener.onPageDismiss();
                }
            }
        });
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }
}
