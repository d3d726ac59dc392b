/*
 * Builds the animator for LifecycleAnimator: the target view shrinks, swells and rocks side to
 * side in one-second cycles that repeat until paused or reset.
 */
package app.ui.lifecycle

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class WobbleAnimator(override val lifecycle: Lifecycle, private val target: View) : LifecycleAnimator(lifecycle) {

    override fun createAnimator(): Animator {
        // Scale dips to 0.9 at a quarter of the cycle, reaches 1.1 at half, holds to three
        // quarters and returns to 1; Y uses the same frames.
        val scaleX = PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )
        val scaleY = PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.25f, 0.9f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.75f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        )

        // Rotation flips between -3 and 3 degrees at each tenth of the cycle, from and back to 0.
        val rotation = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3f),
                Keyframe.ofFloat(0.2f, 3f),
                Keyframe.ofFloat(0.3f, -3f),
                Keyframe.ofFloat(0.4f, 3f),
                Keyframe.ofFloat(0.5f, -3f),
                Keyframe.ofFloat(0.6f, 3f),
                Keyframe.ofFloat(0.7f, -3f),
                Keyframe.ofFloat(0.8f, 3f),
                Keyframe.ofFloat(0.9f, -3f),
                Keyframe.ofFloat(1f, 0f)
        )

        return ObjectAnimator.ofPropertyValuesHolder(target, scaleY, scaleX, rotation).apply {
            duration = 1000
            // Every track starts and ends at its rest value, so restarting each repeat shows no
            // jump.
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            // Eases each cycle in and out.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
