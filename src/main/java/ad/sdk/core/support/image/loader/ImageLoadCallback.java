package ad.sdk.core.support.image.loader;

import app.image.loader.ImageLoader2;

/**
 * Told when an image of a native ad view is loaded or could not be.
 */
public interface ImageLoadCallback extends ImageLoader2.LoadCallback {
}
