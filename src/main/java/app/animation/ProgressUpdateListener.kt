/*
 * Copies each animation frame's value into the engine's extraCount, but only when that value is an
 * Int; other values are ignored.
 */
package app.animation

import android.animation.ValueAnimator

class ProgressUpdateListener(val owner: RingWallpaperService.RingEngine) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        when (val v = anim.animatedValue) {
            is Int -> with(owner) {
                extraCount = v
            }
        }
    }
}
