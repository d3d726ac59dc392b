package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsRewardVideoAd;

import ad.sdk.mediation.controller.AdController2;

/**
 * What a shown Kuaishou rewarded video does, told to its request: playing, clicked, rewarded, and when it
 * closes, done if the reward was earned (failed otherwise), then closed.
 */
public class AlertSheet implements KsRewardVideoAd.RewardAdInteractionListener {

    public final AdManagerHub agent;
    public final AdController2 adController;

    public AlertSheet(AdManagerHub agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onVideoPlayStart() {
        adController.notifyShown();
    }

    @Override
    public void onAdClicked() {
        adController.notifyClicked();
    }

    @Override
    public void onVideoPlayEnd() {
    }

    @Override
    public void onRewardVerify() {
        agent.rewardGranted = true;
        adController.notifyRewarded();
    }

    @Override
    public void onPageDismiss() {
        if (agent.rewardGranted) {
            adController.notifySuccess();
            agent.rewardGranted = false;
        } else if (!adController.failed && !adController.finished) {
            adController.notifyFailure("", "", "", "Video is not Reward");
        }
        adController.notifyClosed();
    }
}
