package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads express interstitial ads from the Pangle SDK ({@code loadItExpressVi}) and hands them to its callback.
 */
public class AMapLocationSubscriber extends BaseAdLoader {

    public AMapLocationSubscriber(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadItExpressVi(slotBuilder().build(), new Answer());
    }
}
