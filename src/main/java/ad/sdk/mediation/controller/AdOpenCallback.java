package ad.sdk.mediation.controller;

/**
 * Passes the result of an ad that {@link AdController} opened back to it.
 */
public class AdOpenCallback implements AdOpenListener {

    public final AdManagerHub hub;
    public final AdItem item;

    public AdOpenCallback(AdManagerHub hub, AdItem item) {
        this.hub = hub;
        this.item = item;
    }

    @Override
    public void onOpenSuccess(AdItem item) {
        AdController.getInstance().openSuccess(item);
    }

    @Override
    public void onOpenFail(AdItem item, ProgressListener error) {
        AdController.getInstance().openFail(item, error);
    }
}
