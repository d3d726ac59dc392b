package adsdk.core.util.common.image.loader;

import app.image.loader.ImageLoader2;

/**
 * Result of loading an ad's image: the image loader's callback under the ad templates' name.
 */
public interface ImageLoadCallback extends ImageLoader2.LoadCallback {
}
