package app.animation.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.media.model2.ResultConsumer
import com.airbnb.lottie.LottieAnimationView

/** Stops [view] when its animation ends or is cancelled and hands true to [callback]. */
class AnimationEndListener(
    private val view: LottieAnimationView,
    private val callback: ResultConsumer<Boolean>
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.removeAnimatorListener(this)
        view.cancelAnimation()
        callback.accept(true)
    }

    override fun onAnimationCancel(animation: Animator) {
        view.removeAnimatorListener(this)
        callback.accept(true)
    }
}
