package ads.kuaishou.agent.impl;

import com.kwad.sdk.api.KsInterstitialAd;

import ad.sdk.mediation.controller.AdController2;

/**
 * What a shown Kuaishou interstitial does, told to its request: shown, clicked, done when closed, then closed.
 */
public class AdController implements KsInterstitialAd.AdInteractionListener {

    public final AdController2 adController;

    public AdController(AdController2 adController) {
        this.adController = adController;
    }

    @Override
    public void onAdShow() {
        adController.notifyShown();
    }

    @Override
    public void onAdClicked() {
        adController.notifyClicked();
    }

    @Override
    public void onAdClosed() {
        adController.notifySuccess();
    }

    @Override
    public void onPageDismiss() {
        adController.notifyClosed();
    }
}
