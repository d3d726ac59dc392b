package app.animation.listeners

import app.logging.Logger
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

/** Logs when [fragment]'s animation data has been parsed and is ready to play. */
class CompositionLoadedListener(@JvmField val fragment: LottieFragment) : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition?) {
        Logger.getOrCreateLogger(null).sink.log("", composition?.bounds?.toString(), null)
    }
}
