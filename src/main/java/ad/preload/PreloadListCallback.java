/*
 * Receives the ads loaded for one slot index and, unless the owning holder was destroyed
 * meanwhile, stores the first ad and shows it at that index.
 */
package ad.preload;

import java.util.List;

import app.content.core.media.ad.loader.AdLoader;
import app.content.core.media.ad.loader.ExpressAdLoader;

public class PreloadListCallback implements AdLoader.AdLoadCallback {

    public final AdSlotHolder owner;
    public final int index;

    public PreloadListCallback(AdSlotHolder owner, int index) {
        this.owner = owner;
        this.index = index;
    }


    @Override
    public void onAdsLoaded(List<ExpressAdLoader> ads) {
        if (owner.destroyed) {
            return;
        }
        // An empty list leaves the holder's loadedAd unchanged.
        if (!ads.isEmpty()) {
            owner.loadedAd = ads.get(0);
            owner.showAd(index);
        }
    }

    /**
     * Load errors leave the holder unchanged.
     */
    @Override
    public void onAdsLoadError(int code, String msg) {
    }
}
