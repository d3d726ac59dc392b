package app.blur

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder

/** One Glide image request of [BlurFactory]. */
class ImageRequestBuilder(private val request: RequestBuilder<Drawable>) {

    fun placeholder(@DrawableRes resId: Int): ImageRequestBuilder = ImageRequestBuilder(request.placeholder(resId))

    fun into(view: ImageView) {
        request.into(view)
    }
}
