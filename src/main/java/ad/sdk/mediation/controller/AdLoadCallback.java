/*
 * Callback that reports whether an ad load succeeded, together with a message.
 */
package ad.sdk.mediation.controller;

public interface AdLoadCallback {
    void onResult(boolean isSuccess, String message);
}
