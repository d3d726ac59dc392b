/*
 * After a Lottie composition loads, resolves every key path that one pattern matches in the view
 * and logs each one. Paths that match either of two further names at set depths get a color value
 * callback, so those layers draw with the given color.
 */
package app.lottie.ui

import com.airbnb.lottie.LottieAnimationView
import com.owh.r.StringDecoder
import app.logging.Logger
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

class KeyPathColorCallback(
    private val view: LottieAnimationView,
    private val color: Int?,
) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(event: LottieComposition?) {
        val everything = KeyPath(StringDecoder.decode(byteArrayOf(), 107))
        view.resolveKeyPath(everything).forEach { path ->
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 161) + path)
            // KeyPath.matches compares the name against the path element at the given depth, so
            // this picks paths whose element 2 or element 1 fits.
            if (path.matches(StringDecoder.decode(byteArrayOf(), 169), 2) || path.matches(StringDecoder.decode(byteArrayOf(), 8), 1)) {
                val theColor = LottieProperty.COLOR
                val valueProvider = IntValueHolder(color)
                val theCallback = LottieValueCallback<Int>(valueProvider.value)
                view.addValueCallback(path, theColor, theCallback)
            }
        }
    }
}
