/*
 * Stores an incoming LottieComposition as the engine's midFrame; any other event type fails the
 * cast with ClassCastException.
 */
package app.animation

import com.airbnb.lottie.LottieComposition
import app.event.Consumer2

class ChangeConsumer(val owner: RingWallpaperService.RingEngine) : Consumer2 {

    override fun accept(event: Any) {
        val resultCode = event as LottieComposition
        with(owner) { midFrame = resultCode }
    }
}
