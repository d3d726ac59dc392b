package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads express draw (full-screen video feed) ads from the Pangle SDK ({@code loadExpressDrawVf}) and hands them to its callback.
 */
public class IxdaRoProvider extends BaseAdLoader {

    public IxdaRoProvider(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadExpressDrawVf(slotBuilder().build(), new Answer());
    }
}
