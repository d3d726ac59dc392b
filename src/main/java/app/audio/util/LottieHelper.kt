/*
 * Controls LottieAnimationView playback: a start or pause toggle, and a one-call setup that shows
 * the view, loads a raw animation, sets the repeat count with restart mode, and reports when
 * playback ends.
 */
package app.audio.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object LottieHelper {

    fun toggle(view: LottieAnimationView) {
        // Progress above zero counts as started and pauses the view; progress of exactly zero
        // starts playback.
        if (view.getProgress() > 0) {
            view.pauseAnimation()
        } else {
            view.playAnimation()
        }
    }

    fun playAnimation(view: LottieAnimationView, animRawRes: Int, repeatCount: Int, onEnd: () -> Unit) {
        view.visibility = View.VISIBLE
        view.setAnimation(animRawRes)
        view.setRepeatCount(repeatCount)
        view.setRepeatMode(ValueAnimator.RESTART)
        val listener: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Fires once the run finishes, after its last repeat, not between repeats.
                onEnd()
            }
        }
        // Registers the listener directly on the drawable's animator listener set
        view.addAnimatorListener(listener)
        // Playback starts last, so the repeat settings and the end listener apply to this run.
        view.playAnimation()
    }
}
