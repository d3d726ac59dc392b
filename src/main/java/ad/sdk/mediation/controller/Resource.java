package ad.sdk.mediation.controller;

/**
 * The result of opening an ad, as {@link AdController.AdEventListener#onOpenResult} gets it.
 */
public enum Resource {
    SUCCESS, FAIL
}
