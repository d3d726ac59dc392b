/*
 * Provides an ImageLoader that performs no loading: each load or preload call writes one log entry
 * through Handler2.LOGGER.headerText with two decoded strings and returns false, leaving the
 * ImageView untouched.
 */
package app.image.loader2

import android.widget.ImageView
import app.logging2.headerText
import ad.util.strings.codec.impl.StringCipher
import com.owh.r.StringDecoder

class NoOpImageLoader : ImageLoader {

    override fun loadImage(
        imageView: ImageView,
        url: Any,
        loadFlags: Int,
        clickAction: Int,
        callback: Int,
        type: Int
    ): Boolean {
        Handler2.LOGGER.headerText(
            StringDecoder.decode(byteArrayOf(), 15),
            StringDecoder.decode(byteArrayOf(), 250)
        )
        // Returning false lets callers detect that no image was loaded.
        return false
    }

    override fun preloadImage(
        imageView: ImageView,
        url: Any,
        flags1: Int,
        flags2: Int,
        action: Int,
        type: Int
    ): Boolean {
        Handler2.LOGGER.headerText(
            StringDecoder.decode(byteArrayOf(), 130),
            StringCipher.decode(byteArrayOf(), 248)
        )
        return false
    }

    companion object {
        init {
            // Decoded value is not used.
            StringCipher.decode(byteArrayOf(), 0)
        }
    }
}
