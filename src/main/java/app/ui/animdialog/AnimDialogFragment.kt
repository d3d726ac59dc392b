/*
 * Shows a full-screen dialog that switches between a looping loading animation and a result view,
 * based on an integer mode read from MmkvSettings. createBinding inflates the layout and gives
 * each of the three buttons a listener built with this fragment. It then builds a three-part
 * coloured message and assigns mode. The mode observer shows or hides the two view groups, logs
 * the status and, for the loading modes, starts setupAnimation. The observer writes to binding, so
 * mode can only be assigned after inflation.
 */
package app.ui.animdialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.appclient.main.R
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.ui.dialog.result.BaseDialogFragment2
import app.ui.base.DisplayUtil
import app.ui.drawable.RoundRectDrawable
import app.ui.binding2.AnimDialogBinding
import app.storage.AnalyticsLogger
import app.storage.MmkvSettings
import app.date.SpanBuilder
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import kotlin.properties.Delegates

class AnimDialogFragment : BaseDialogFragment2() {

    /**
     * Assigned in createBinding. The mode observer and setupAnimation both read it, so using
     * either before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AnimDialogBinding

    // How many times the dialog has navigated on; kept in MmkvSettings.
    var navigateCount: Int = MmkvSettings.getInstance().getStoredValue()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = AnimDialogBinding.inflate(inflater, container, false)
        // Set only after binding is assigned, because the observer fires right here and updates
        // views. A stored value outside 0 to 2 closes the dialog at once.
        mode = MmkvSettings.getInstance().getStoredValue()
        binding.counterButton.setOnClickListener(CounterClickListener(this))
        binding.finishButton.setOnClickListener(NavigateFinishOnClickListener(this))
        binding.nextButton.setOnClickListener(NavigateNextOnClickListener(this))

        val spanBuilder = SpanBuilder()
        val spannableStringBuilder = SpannableStringBuilder()

        // Appends three string resources in order, each coloured by SpanBuilder.colorize with a
        // colour parsed from a decoded string. Color.parseColor throws IllegalArgumentException
        // for text it can't parse.
        spannableStringBuilder.append(spanBuilder.colorize(getString(R.string.claim_tip_1), Color.parseColor(TextDecoder.decode(byteArrayOf(), 163)))).append(spanBuilder.colorize(getString(R.string.free_5_bonus), Color.parseColor(TextDecoder.decode(byteArrayOf(), 193)))).append(spanBuilder.colorize(getString(R.string.tron_wallet_contact), Color.parseColor(TextDecoder.decode(byteArrayOf(), 210))))

        binding.messageText.text = spannableStringBuilder

        binding.messageText.text = spannableStringBuilder

        return binding
    }


    override fun getDialogBackground(): Drawable {
        return RoundRectDrawable(context, 0)
    }

    /**
     * Both height and width span the whole screen as reported by DisplayUtil.
     */
    override fun getDialogHeight(): Int {
        val displayHeight = DisplayUtil.getScreenHeight()
        return displayHeight
    }

    override fun getDialogWidth(): Int {
        return DisplayUtil.getScreenWidth()
    }


    // 0 and 1 show the loading animation with their own status text, 2 shows the result, anything else closes the dialog
    var mode: Int by Delegates.observable(-1) { _, _, _ ->
        when (mode) {
            // The observer runs only when mode is assigned, so the initial -1 never reaches the
            // else branch here. The when reads the new value, which is already stored.
            0 -> {
                AnalyticsLogger.logStatus(TextDecoder.decode(byteArrayOf(), 200))
                binding.resultGroup.isVisible = false
                binding.loadingGroup.isVisible = true
                binding.statusText.text = getString(R.string.redeem)
                setupAnimation()
            }

            1 -> {
                AnalyticsLogger.logStatus(TextDecoder.decode(byteArrayOf(), 251))
                binding.resultGroup.isVisible = false
                binding.loadingGroup.isVisible = true
                binding.statusText.text = getString(R.string.flower_word)
                setupAnimation()
            }

            2 -> {
                AnalyticsLogger.logStatus(StringDecoder.decode(byteArrayOf(), 252))
                binding.resultGroup.isVisible = true
                binding.loadingGroup.isVisible = false
            }

            else -> {
                // Any value other than 0, 1 or 2, including a stored -1, ends up here.
                dismiss()
            }
        }
    }

    fun setupAnimation() {
        binding.animationView.run {
            // Stops a running loop first, so switching from mode 0 to 1 restarts with the other
            // animation.
            if (isAnimating) {
                cancelAnimation()
            }

            // loop forever, restarting from the beginning each time
            setRepeatCount(-1)
            setRepeatMode(1)

            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    cancelAnimation()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    cancelAnimation()
                }
            })

            // Only modes 0 and 1 call this method in the code shown, so the else branch plays
            // R.raw.ice_creeper for mode 1.
            if (mode == 0) {
                setAnimation(R.raw.loading)
            } else {
                setAnimation(R.raw.ice_creeper)
            }
            // With the repeat count of -1 this keeps playing until it is cancelled.
            playAnimation()
        }
    }

    companion object {
    }
}
