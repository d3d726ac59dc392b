package app.widget.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Runs the entrance animation of [target] (a fade-in); [animator] is the running one, if any, so that its
 * owner can cancel it.
 */
class AnimationHost(private val target: View) {

    var animator: Animator? = null

    fun start(delayed: Boolean) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f).apply {
            duration = DURATION
            startDelay = if (delayed) DELAY else 0L
            start()
        }
    }

    companion object {
        const val DURATION = 600L
        const val DELAY = 300L
    }
}
