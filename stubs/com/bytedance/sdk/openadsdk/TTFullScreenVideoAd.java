// Stand-in for the Pangle (TT) ad SDK: a full-screen video ad and its interaction listener.
package com.bytedance.sdk.openadsdk;

public interface TTFullScreenVideoAd {

    interface FullScreenVideoAdInteractionListener {

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
