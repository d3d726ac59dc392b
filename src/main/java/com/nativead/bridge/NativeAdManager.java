package com.nativead.bridge;

import com.msgad.nativead.AdManager;

import ad.sdk.mediation.controller.MessageAdHolder;
import ad.sdk.mediation.nativead.view.NativeAdView;

/**
 * The Java end of the native layer's calls about native ads: removes a message ad's view by its id.
 */
public class NativeAdManager {

    public void removeAd(int id) {
        AdManager manager = MessageAdHolder.getInstance().messageAdManager;
        if (manager == null) {
            return;
        }
        NativeAdView view = manager.adViews.remove(id);
        if (view != null) {
            view.closeAd();
        }
    }
}
