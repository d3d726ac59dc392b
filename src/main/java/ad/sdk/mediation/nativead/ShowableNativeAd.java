package ad.sdk.mediation.nativead;

import ad.sdk.mediation.controller.AdItem;

/**
 * A native ad that the app shows itself, as a message over the page.
 */
public class ShowableNativeAd extends NativeAd {

    public ShowableNativeAd(AdItem param) {
        super(param);
    }
}
