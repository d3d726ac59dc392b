package app.imaging.request

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** One Glide request of [BlurFactory]; each option is kept on this builder until [into]. */
class ImageRequestBuilder<T>(private var request: RequestBuilder<T>) {

    fun size(width: Int, height: Int): ImageRequestBuilder<T> = apply { request = request.override(width, height) }

    fun placeholder(@DrawableRes resId: Int): ImageRequestBuilder<T> = apply { request = request.placeholder(resId) }

    fun error(@DrawableRes resId: Int): ImageRequestBuilder<T> = apply { request = request.error(resId) }

    /** Crops the picture to fill the view. */
    fun applyStyle(): ImageRequestBuilder<T> = apply { request = request.centerCrop() }

    /** Fits the whole picture inside the view. */
    fun applyAlternateStyle(): ImageRequestBuilder<T> = apply { request = request.fitCenter() }

    /** Caches both the source and the resized picture. */
    fun prepare(): ImageRequestBuilder<T> = apply { request = request.diskCacheStrategy(DiskCacheStrategy.ALL) }

    fun into(view: ImageView) {
        request.into(view)
    }
}
