package androidx.media

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import app.image.loader2.ImageLoader2

/**
 * Makes the media view of a native ad whose SDK gave none: the ad's image, loaded from its URL.
 * Every render type gets the image; a video needs the SDK's own view.
 */
object MediaViewSupport {

    @JvmStatic
    fun createView(context: Context, imageUrl: String, renderType: Int, lifecycleOwner: LifecycleOwner?): View {
        val view = ImageView(context)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        view.adjustViewBounds = true
        if (imageUrl.isNotEmpty()) {
            ImageLoader2.getInstance().loadImageWithDefaults(view, imageUrl)
        }
        return view
    }
}
