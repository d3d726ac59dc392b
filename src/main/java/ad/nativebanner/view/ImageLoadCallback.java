/*
 * Receives the result of an image load for a NativeAdView3 and shows the loaded bitmap in the
 * given ImageView. A failure is only logged with its error message. A success is dropped when the
 * holder's adParam is null or the bitmap is null, so in those cases the ImageView keeps whatever
 * it showed before.
 */
package ad.nativebanner.view;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.owh.r.StringDecoder;

import ad.view.banner.BaseAdView;
import adsdk.core.util.common.image.loader.ImageLoadListener;
import app.asset.config.Logger;
import ad.util.strings.codec.impl.StringCipher;

public class ImageLoadCallback implements ImageLoadListener {

    public final NativeAdView3 adHolder;
    public final ImageView imageView;

    public ImageLoadCallback(NativeAdView3 adHolder, ImageView imageView) {
        this.adHolder = adHolder;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFail(String uri, String errorMsg) {
        Logger.logVerbose(StringCipher.decode(new byte[] {  }, 171),
                StringCipher.decode(new byte[] {  }, 148) + errorMsg);
    }

    @Override
    public void onLoadSuccess(String uri, Bitmap bitmap) {

        BaseAdView holder = adHolder;
        int orientation = NativeAdView3.ORIENTATION_PORTRAIT;

        // Without adParam on the holder, the image is discarded rather than shown.
        if (holder.adParam == null) {
            Logger.logDebug(StringDecoder.decode(new byte[] {  }, 57),
                    StringDecoder.decode(new byte[] {  }, 25));
            return;
        }
        if (bitmap == null) {
            Logger.logVerbose(StringDecoder.decode(new byte[] {  }, 94),
                    StringCipher.decode(new byte[] {  }, 15));
            return;
        }
        Logger.logVerbose(StringDecoder.decode(new byte[] {  }, 58),
                StringCipher.decode(new byte[] {  }, 198));
        imageView.setImageBitmap(bitmap);
    }
}
