package app.imaging.request

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide requests of the app's image loader: `from(context).load(model)`, then the options, then `into(view)`. */
class BlurFactory(private val requests: RequestManager) {

    fun load(model: Any?): ImageRequestBuilder<Drawable> = ImageRequestBuilder(requests.load(model))

    companion object {
        @JvmStatic
        fun from(context: Context): BlurFactory = BlurFactory(Glide.with(context))
    }
}
