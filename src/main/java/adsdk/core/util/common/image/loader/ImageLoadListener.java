package adsdk.core.util.common.image.loader;

import app.image.loader.ImageLoader2;

/**
 * Told when an image of a native ad view is loaded or could not be.
 */
public interface ImageLoadListener extends ImageLoader2.LoadCallback {
}
