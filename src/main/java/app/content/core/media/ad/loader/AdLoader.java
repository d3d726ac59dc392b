package app.content.core.media.ad.loader;

import java.util.List;

/**
 * A loader of the content SDK's ads: loads the ads of one kind and hands them to its callback.
 */
public abstract class AdLoader {

    /** Told what a load got. */
    public interface AdLoadCallback {
        void onAdsLoaded(List<ExpressAdLoader> ads);

        void onAdsLoadError(int code, String msg);
    }

    public AdLoadCallback callback;

    public abstract void load();

    public void load(AdLoadCallback callback) {
        this.callback = callback;
        load();
    }
}
