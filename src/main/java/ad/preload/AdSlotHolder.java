package ad.preload;

import app.content.core.media.ad.loader.ExpressAdLoader;

/**
 * An ad slot of a feed list: the ad loaded for it and the list position it was shown at, until the list
 * is destroyed.
 */
public class AdSlotHolder {

    public boolean destroyed;
    public ExpressAdLoader loadedAd;
    public int shownIndex = -1;

    public void showAd(int index) {
        if (destroyed || loadedAd == null) {
            return;
        }
        shownIndex = index;
    }

    public void destroy() {
        destroyed = true;
        loadedAd = null;
    }
}
