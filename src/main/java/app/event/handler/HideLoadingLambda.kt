/*
 * Ends the loading display: the fragment leaves its loading state, the loading view is hidden, and
 * the main animation starts or continues.
 */
package app.event.handler

import app.ui.binding3.PlayerBinding

class HideLoadingLambda(
    private val fragment: ProgressFragment,
    private val binding: PlayerBinding
) : () -> Unit {
    override fun invoke() {
        ProgressFragment.applyLoadingState(fragment, binding, false)
        binding.loadingView.visibility = android.view.View.GONE
        val lottieView = binding.animationView
        // A progress above zero means the animation was paused earlier, for example by
        // StopAnimationLambda, so it continues from there instead of restarting.
        if (lottieView.progress > 0f) {
            lottieView.resumeAnimation()
        } else {
            lottieView.playAnimation()
        }
        val loadingLottie = binding.loadingView
        // Hiding a view does not stop its animation, so a running loading animation is cancelled
        // here.
        if (loadingLottie.isAnimating) {
            loadingLottie.cancelAnimation()
        }
    }
}
