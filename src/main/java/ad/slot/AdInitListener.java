package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads native feed ads from the Pangle SDK ({@code loadVfList}) and hands them to its callback.
 */
public class AdInitListener extends BaseAdLoader {

    public AdInitListener(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadVfList(slotBuilder().build(), new Answer());
    }
}
