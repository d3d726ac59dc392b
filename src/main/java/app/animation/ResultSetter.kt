package app.animation

import app.render.core.Consumer2
import com.airbnb.lottie.LottieComposition as ActionEvent

internal class ResultSetter(
    private val host: RingWallpaperService.RingEngine
) : Consumer2<ActionEvent> {

    override fun accept(actionEvent: ActionEvent) {
        host.highFrame = actionEvent
    }
}
