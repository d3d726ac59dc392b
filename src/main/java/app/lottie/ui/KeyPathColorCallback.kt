package app.lottie.ui

import com.airbnb.lottie.LottieAnimationView
import com.owh.r.StringDecoder
import app.logging.Logger
import ooooOO0o.oOO0OO0O.ooOo0o0O.o0oOOoo
import ooooOO0o.oOO0OO0O.ooOo0o0O.oO00OoOo_2
import ooooOO0o.oOO0OO0O.ooOo0o0O.oo0o0oO
import ooooOO0o.oOO0OO0O.ooOo0o0O.ooO0OoO0_2
import ooooOO0o.oOO0OO0O.ooOo0o0O.oOOoOoO0.o00OOO0O_2

class KeyPathColorCallback(
    private val view: LottieAnimationView,
    private val color: Int?,
) : oo0o0oO {
    override fun ooOo0o0O(event: ooO0OoO0_2?) {
        val everything = o00OOO0O_2(StringDecoder.decode(byteArrayOf(), 107))
        view.o00OOO0O.o00OOOOo(everything).forEach { path ->
            Logger.verboseFormat(StringDecoder.decode(byteArrayOf(), 54), StringDecoder.decode(byteArrayOf(), 161) + path)
            if (path.o00OOO0O(StringDecoder.decode(byteArrayOf(), 169), 2) || path.o00OOO0O(StringDecoder.decode(byteArrayOf(), 8), 1)) {
                val theColor = o0oOOoo.ooOo0o0O
                val valueProvider = IntValueHolder(color)
                val theCallback = oO00OoOo_2(view, valueProvider)
                view.o00OOO0O.ooOo0o0O(path, theColor, theCallback)
            }
        }
    }
}
