package ad.sdk.nativebanner.ui.download;

import app.ad.view.NativeAdData;

/**
 * Follows the download of a native ad's app, with the size downloaded so far and pauses.
 */
public interface DownloadListener extends NativeAdData.DownloadListener2 {

    void onDownloadProgress(int progress, String sizeText);

    void onDownloadPaused(int progress);

    @Override
    default void onDownloadProgress(int percent) {
        onDownloadProgress(percent, null);
    }

    @Override
    default void onDownloadError(int errLevel, String error) {
        onDownloadPaused(-1);
    }
}
