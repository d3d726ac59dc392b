package app.image.loader2

import android.widget.ImageView

/**
 * Loads an image (from a url or another source) into a view, now or ahead of time.
 *
 * @return whether the image was taken on
 */
interface ImageLoader {

    fun loadImage(imageView: ImageView, any: Any, loadFlags: Int, clickAction: Int, callback: Int, type: Int): Boolean

    fun preloadImage(imageView: ImageView, any: Any, flags1: Int, flags2: Int, action: Int, type: Int): Boolean

    companion object {
        /** The app's loader. */
        fun getInstance(): ImageLoader2 = ImageLoader2.getInstance()
    }
}
