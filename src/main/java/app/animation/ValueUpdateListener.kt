/*
 * Writes each animation frame's value into the engine's level field.
 */
package app.animation

import android.animation.ValueAnimator
import com.owh.r.StringDecoder

class ValueUpdateListener(val owner: RingWallpaperService.RingEngine) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(anim: ValueAnimator) {
        val v = anim.animatedValue
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 98))
        with(owner) { level = v as Int }
    }
}
