package ad.sdk.mediation.controller;

/**
 * Told how the opening of an ad ended.
 */
public interface AdOpenListener {

    void onOpenSuccess(AdItem item);

    void onOpenFail(AdItem item, ProgressListener error);
}
