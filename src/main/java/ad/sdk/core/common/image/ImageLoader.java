package ad.sdk.core.common.image;

import android.content.Context;

import app.image.loader.ImageLoader2;

/**
 * Loads the images of the SDK's native ads, through the app's {@link ImageLoader2}.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageLoader2.LoadCallback callback) {
        ImageLoader2.sharedInstance().load(context, url, callback);
    }
}
