package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads express feed ads from the Pangle SDK ({@code loadNtExpressVn}) and hands them to its callback.
 */
public class ActionDialog extends BaseAdLoader {

    public ActionDialog(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadNtExpressVn(slotBuilder().build(), new Answer());
    }
}
