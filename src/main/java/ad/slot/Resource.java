package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads reward video ads from the Pangle SDK ({@code loadRdVideoVr}) and hands them to its callback.
 */
public class Resource extends BaseAdLoader {

    public Resource(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadRdVideoVr(slotBuilder().build(), new Answer());
    }
}
