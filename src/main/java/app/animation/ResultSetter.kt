/*
 * Stores each loaded Lottie composition in the host engine's highFrame field, replacing any
 * earlier one.
 */
package app.animation

import app.render.core.Consumer2
import com.airbnb.lottie.LottieComposition

internal class ResultSetter(
    private val host: RingWallpaperService.RingEngine
) : Consumer2<LottieComposition> {

    override fun accept(actionEvent: LottieComposition) {
        host.highFrame = actionEvent
    }
}
