/*
 * Serves ImageLoader requests by building an ImageRequestBuilder from BlurFactory for the view's
 * context. Both loadImage and preloadImage go through buildAndLoad. It creates the builder for the
 * source object, runs a lambda that sets size, placeholder and error options and then a style, and
 * only after that calls prepare and into(view). The two entry points differ only in the style
 * call: applyStyle or applyAlternateStyle.
 */
package app.image.load

import android.graphics.drawable.Drawable
import android.widget.ImageView

import app.image.loader2.ImageLoader
import app.imaging.request.BlurFactory
import app.imaging.request.ImageRequestBuilder

class ImageLoaderImpl : ImageLoader {
    override fun loadImage(
        view: ImageView,
        o: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int,
    ): Boolean {
        buildAndLoad(view, o) { blurRequestBuilder, _ ->
            applyOptions(
                blurRequestBuilder,
                width,
                height,
                placeholderRes,
                errorRes,
            )
            blurRequestBuilder.applyStyle()
        }
        // The result of the request is not checked, so the caller gets true whatever happens while
        // loading.
        return true
    }

    override fun preloadImage(
        view: ImageView,
        o: Any,
        placeholderRes: Int,
        errorRes: Int,
        width: Int,
        height: Int,
    ): Boolean {
        buildAndLoad(view, o) { blurRequestBuilder, _ ->
            applyOptions(
                blurRequestBuilder,
                width,
                height,
                placeholderRes,
                errorRes,
            )
            blurRequestBuilder.applyAlternateStyle()
        }
        return true
    }

    fun buildAndLoad(
        view: ImageView,
        o: Any,
        function:
            (
                ImageRequestBuilder<Drawable>,
                ImageRequestBuilder<Drawable>,
            ) -> Unit,
    ) {
        val tryBuilder =
            BlurFactory.from(view.context).load(o)

        // The same builder is passed as both arguments, so the lambdas configure the first one and
        // ignore the second.
        function(tryBuilder, tryBuilder)

        // The lambda has already run at this point, so the options and style are on the builder
        // before the request is prepared and bound to the view.
        tryBuilder.prepare()
        tryBuilder.into(view)
    }

    // Applies the target size when both dimensions are set and falls back to the default image
    // for the placeholder and error images.
    private fun applyOptions(
        blurRequestBuilder: ImageRequestBuilder<Drawable>,
        width: Int,
        height: Int,
        placeholderRes: Int,
        errorRes: Int,
    ) {
        // If either side is zero or negative, no size is set. For example, 200 by 0 leaves the
        // builder's own sizing in place.
        if (width > 0 && height > 0) {
            blurRequestBuilder.size(width, height)
        }

        // A resource id of 0 means none was given. With placeholderRes 0 and a real errorRes, the
        // placeholder uses the fallback mipmap and the error image uses the given id.
        if (placeholderRes != 0) {
            blurRequestBuilder.placeholder(placeholderRes)
        } else {
            blurRequestBuilder.placeholder(
                android.rfvacoy.attvwjuz.R.mipmap.ldf,
            )
        }

        if (errorRes != 0) {
            blurRequestBuilder.error(errorRes)
        } else {
            blurRequestBuilder.error(
                android.rfvacoy.attvwjuz.R.mipmap.ldf,
            )
        }
    }
}
