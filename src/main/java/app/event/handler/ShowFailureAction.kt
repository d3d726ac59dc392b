package app.event.handler

import android.view.View
import com.owh.r.StringDecoder as StringCipher
import app.ui.binding3.PlayerBinding

class ShowFailureAction(
    private val fragment: ActionDialog,
    private val binding: PlayerBinding,
) : () -> Unit {
    override fun invoke() {
        fragment.apply {
            completed = true
        }
        binding.percentText.text = StringCipher.decode(byteArrayOf(), 84)
        binding.actionButton.visibility = View.INVISIBLE
        binding.run {
            loadingAnimation.visibility = View.GONE
            failureView.visibility = View.VISIBLE
            loadingAnimation.takeIf { it.isAnimating }?.cancelAnimation()
            tapAnimation.run {
                if (progress > 0f) {
                    resumeAnimation()
                } else {
                    playAnimation()
                }
            }
        }
    }
}
