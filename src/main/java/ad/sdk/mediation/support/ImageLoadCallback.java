package ad.sdk.mediation.support;

import android.graphics.Bitmap;

import ad.sdk.mediation.controller.AdItem;
import ad.sdk.mediation.nativead.NativeAd;
import app.image.loader.ImageLoader2;

/**
 * Takes the main image of a native ad once it is loaded and puts its size into the ad's params; an image
 * that can't be loaded fails the ad.
 */
public class ImageLoadCallback implements ImageLoader2.LoadCallback {

    public static final String KEY_WIDTH = "imgWidth";
    public static final String KEY_HEIGHT = "imgHeight";

    public final NativeAd nativeAd;
    public final AdItem item;

    public ImageLoadCallback(NativeAd nativeAd, AdItem item) {
        this.nativeAd = nativeAd;
        this.item = item;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        if (bitmap == null) {
            item.reportLoadIssue("", "no image " + url, "", "");
            return;
        }
        nativeAd.bigBitmap = bitmap;
        item.setParam(KEY_WIDTH, String.valueOf(bitmap.getWidth()));
        item.setParam(KEY_HEIGHT, String.valueOf(bitmap.getHeight()));
    }

    @Override
    public void onLoadFail(String url, String err) {
        item.reportLoadIssue("", err, "", "");
    }
}
