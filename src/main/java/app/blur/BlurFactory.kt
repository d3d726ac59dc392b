package app.blur

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Image requests of the list rows, loaded by Glide: `create(context).load(model).placeholder(id).into(view)`.
 */
class BlurFactory(private val requests: RequestManager) {

    fun load(model: Any?): ImageRequestBuilder = ImageRequestBuilder(requests.load(model))

    companion object {
        @JvmStatic
        fun create(context: Context): BlurFactory = BlurFactory(Glide.with(context))
    }
}
