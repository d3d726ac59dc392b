package app.ui.progress.animation

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * On each animator tick, treats the animated value as a percentage:
 * sets the animation view to that share of [elapsedFraction] (rounded)
 * and shows the percentage in the percent text.
 */
class AnimationFrameUpdater(
    private val elapsedFraction: Ref.FloatRef,
    private val owner: ProgressFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Int

        val proportionalFrame = ((animatedValue / 100f) * elapsedFraction.element)
            .roundToInt()

        owner.binding.animationView.setFrame(proportionalFrame)
        owner.binding.percentText.text = "$animatedValue%"
    }
}
