package app.image.loader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * Image requests of the media list rows, loaded by Glide for the view that shows them:
 * `with(view).load(model).thumbnail(0.33f).build().into(view)`, or with options:
 * `with(view).centerCrop().load(model).applyNormal(options).placeholder(id).error(id).into(view)`.
 */
class BlurFactory private constructor(private val view: View) {

    private var model: Any? = null

    private var crossFade = false

    private var thumbnail = 0f

    private var options = RequestOptions()

    fun crossFade(): BlurFactory = apply { crossFade = true }

    fun load(model: Any?): BlurFactory = apply { this.model = model }

    fun thumbnail(sizeMultiplier: Float): BlurFactory = apply { thumbnail = sizeMultiplier }

    fun centerCrop(): BlurFactory = apply { options = options.centerCrop() }

    fun applyNormal(requestOptions: RequestOptions): BlurFactory = apply { options = options.apply(requestOptions) }

    fun placeholder(resId: Int): BlurFactory = apply { options = options.placeholder(resId) }

    fun error(resId: Int): BlurFactory = apply { options = options.error(resId) }

    /** The Glide request of this factory's settings. */
    fun build(): RequestBuilder<Drawable> {
        var request = Glide.with(view).load(model).apply(options)
        if (thumbnail > 0f) request = request.thumbnail(thumbnail)
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        return request
    }

    fun into(target: ImageView) {
        build().into(target)
    }

    companion object {
        @JvmStatic
        fun with(view: View): BlurFactory = BlurFactory(view)
    }
}
