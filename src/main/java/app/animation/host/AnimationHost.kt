package app.animation.host

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Runs a page's entrance animation on the view it is given (a fade-in); [animator] is the running one, if any,
 * so that its owner can cancel it.
 */
class AnimationHost {

    var animator: Animator? = null

    fun start(target: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f).apply {
            duration = DURATION
            start()
        }
    }

    companion object {
        const val DURATION = 600L
    }
}
