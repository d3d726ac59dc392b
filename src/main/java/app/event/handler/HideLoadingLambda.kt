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
        if (lottieView.progress > 0f) {
            lottieView.ooO0OoO0()
        } else {
            lottieView.ooooOO0o()
        }
        val loadingLottie = binding.loadingView
        if (loadingLottie.o00OOO0O()) {
            loadingLottie.ooOo0o0O()
        }
    }
}
