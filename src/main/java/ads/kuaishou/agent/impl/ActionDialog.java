package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsFullScreenVideoAd;

import ad.sdk.mediation.controller.AdController2;

/**
 * What a shown Kuaishou full-screen video does, told to its request (and its agent's show state):
 * playing, clicked, played to its end, closed.
 */
public class ActionDialog implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final CpuAdProvider agent;
    public final AdController2 adController;

    public ActionDialog(CpuAdProvider agent, AdController2 adController) {
        this.agent = agent;
        this.adController = adController;
    }

    @Override
    public void onVideoPlayStart() {
        agent.showStateMap.put(adController.getCacheKey(), Boolean.TRUE);
        adController.notifyShown();
    }

    @Override
    public void onAdClicked() {
        adController.notifyClicked();
    }

    @Override
    public void onVideoPlayEnd() {
        adController.notifySuccess();
    }

    @Override
    public void onPageDismiss() {
        agent.showStateMap.remove(adController.getCacheKey());
        adController.notifyClosed();
    }
}
