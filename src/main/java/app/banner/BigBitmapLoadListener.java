/*
 * Receives the result of loading a native ad's large image. On success, the first non-null bitmap
 * is stored on the NativeAdData. If the ad has a controller with a params map, the bitmap's width
 * and height are written there as strings and logged with the item's type and id. On failure, the
 * AdItem reports a failure whose detail combines the image URL and the loader's message.
 */
package app.banner;

import android.graphics.Bitmap;

import com.owh.r.StringDecoder;

import java.util.HashMap;

import ad.sdk.mediation.controller.AdController2;
import ad.sdk.mediation.controller.AdItem;
import app.ad.view.NativeAdData;
import app.image.loader.ImageLoader2;
import app.asset.config.Logger;
import app.text.concat.impl.ConcatHelper;
import app.common.util.text.codec.TextDecoder;

public final class BigBitmapLoadListener implements ImageLoader2.LoadCallback {
    public final NativeAdData adInfo;
    public final AdItem adData;

    public BigBitmapLoadListener(NativeAdData adInfo, AdItem adData) {
        this.adInfo = adInfo;
        this.adData = adData;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bigBitmap) {
        if (bigBitmap != null) {
            final NativeAdData nativeAdData = this.adInfo;
            // Only the first bitmap is kept. Later successes leave an existing bigBitmap untouched
            // and record no dimensions.
            if (nativeAdData.bigBitmap == null) {
                nativeAdData.bigBitmap = bigBitmap;
                final AdController2 adItem = nativeAdData.mADParam;
                if (adItem != null) {
                    HashMap<String, String> extral = adItem.params;
                    if (extral != null) {
                        // The values are pixel sizes from the Bitmap. For example, a 1200×628
                        // image stores "1200" and "628".
                        extral.put(TextDecoder.decode(new byte[]{}, 155),
                                String.valueOf(bigBitmap.getWidth()));
                        extral.put(TextDecoder.decode(new byte[]{}, 143),
                                String.valueOf(bigBitmap.getHeight()));

                        String buf = TextDecoder.decode(new byte[]{}, 137) +
                                adData.getType() + StringDecoder.decode(new byte[]{}, 133) + adData.getId();
                        Logger.logV(TextDecoder.decode(new byte[]{}, 230),
                                buf);
                        buf = TextDecoder.decode(new byte[]{}, 119) + bigBitmap.getWidth()
                                + StringDecoder.decode(new byte[]{}, 57) + bigBitmap.getHeight();
                        Logger.logV(StringDecoder.decode(new byte[]{}, 135),
                                buf);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadFail(String imageUrl, String message) {
        StringBuilder builder = new StringBuilder();
        // Both calls share one builder, so the detail holds the URL part followed by the message
        // part.
        ConcatHelper.appendDecoded(new byte[]{}, 232, builder, imageUrl);
        String detail = ConcatHelper.appendAndBuild(new byte[]{}, 94, builder, message);
        adData.reportFail(StringDecoder.decode(new byte[]{}, 247),
                detail,
                "",
                "");
    }
}
