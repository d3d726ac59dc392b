package ad.slot;

import app.content.core.media.ad.loader.AdRequestConfig;

/**
 * Loads full-screen video ads from the Pangle SDK ({@code loadFullVideoVs}) and hands them to its callback.
 */
public class ProgressListener extends BaseAdLoader {

    public ProgressListener(AdRequestConfig adRequestConfig) {
        super(adRequestConfig);
    }

    @Override
    public void load() {
        vfNative.loadFullVideoVs(slotBuilder().build(), new Answer());
    }
}
