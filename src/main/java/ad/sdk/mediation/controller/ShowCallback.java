package ad.sdk.mediation.controller;

/**
 * Passes the result of a message ad's show back to {@link AdController}.
 */
public class ShowCallback implements AdOpenListener {

    @Override
    public void onOpenSuccess(AdItem item) {
        AdController.getInstance().openSuccess(item);
    }

    @Override
    public void onOpenFail(AdItem item, ProgressListener error) {
        AdController.getInstance().openFail(item, error);
    }
}
