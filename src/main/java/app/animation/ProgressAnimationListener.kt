package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Start and end of the ring's tap animation: sizes the animation to the banner ([width] wide), and when it ends
 * tells the app (the same broadcast as a tap without animation) and draws the plain ring again.
 */
class ProgressAnimationListener(
    private val host: RingWallpaperService.RingEngine,
    private val width: Int
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        host.sweepAnimator.setBounds(0, 0, width, host.scaleToScreen(150f).toInt())
    }

    override fun onAnimationEnd(animation: Animator) {
        host.sendLevelBroadcast()
        host.drawFrame()
    }
}
