/*
 * Shows a fixed status message and pauses the main animation if it is running.
 */
package app.event.handler

import app.ui.binding3.PlayerBinding
import com.owh.r.StringDecoder as TextDecoder

class StopAnimationLambda(private val binding: PlayerBinding) : () -> Unit {
    override fun invoke() {
        binding.statusText.setText(TextDecoder.decode(byteArrayOf( ), 214))
        val lottieView = binding.animationView
        if (lottieView.isAnimating) {
            // Pausing keeps the animation's progress, which HideLoadingLambda checks to resume
            // rather than restart.
            lottieView.pauseAnimation()
        }
    }
}
