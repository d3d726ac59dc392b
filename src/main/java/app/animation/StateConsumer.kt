package app.animation

import com.airbnb.lottie.LottieComposition as ActionEvent
import app.event.Consumer2

class StateConsumer(val owner: RingWallpaperService.RingEngine) : Consumer2 {

    override fun accept(event: Any) {
        val resultCode = event as ActionEvent
        with(owner) { lowFrame = resultCode }
    }
}
