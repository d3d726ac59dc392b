package adsdk.core.ads.nativead.listener;

import app.ad.view.NativeAdData;

/**
 * Progress of an app download started from a native ad, as a banner template shows it on its button.
 * It is the native ad's download listener under the template's names.
 */
public interface DownloadListener extends NativeAdData.DownloadListener2 {

    void onDownloadStarted();

    void onDownloadProgress(int percent);

    void onDownloadFinished();

    void onDownloadFailed(int code, String message);

    @Override
    default void onDownloadStart() {
        onDownloadStarted();
    }

    @Override
    default void onDownloadFinish() {
        onDownloadFinished();
    }

    @Override
    default void onDownloadError(int errLevel, String error) {
        onDownloadFailed(errLevel, error);
    }
}
