package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads express banner ads from the Pangle SDK ({@code loadBnExpressVb}) and hands them to its callback.
 */
public class AdItem extends BaseAdLoader {

    public AdItem(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadBnExpressVb(slotBuilder().build(), new Answer());
    }
}
