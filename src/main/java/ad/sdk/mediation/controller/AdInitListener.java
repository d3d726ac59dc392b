package ad.sdk.mediation.controller;

/**
 * Told whether each ad platform's SDK started.
 */
public interface AdInitListener {

    void onInitState(boolean success, String platform);
}
