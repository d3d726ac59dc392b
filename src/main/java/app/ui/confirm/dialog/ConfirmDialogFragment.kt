/*
 * Confirmation dialog whose binding wires two buttons to listeners that set a result code and then
 * dismiss it; its width follows the screen width.
 */
package app.ui.confirm.dialog

import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog.result.BaseDialogFragment2
import app.ui.base.DisplayUtil
import app.animation.lottie.AnimationViewModel
import app.main.ui.databinding.ConfirmDialogBinding
import kotlin.math.roundToInt

class ConfirmDialogFragment : BaseDialogFragment2() {
    /**
     * Assigned in createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConfirmDialogBinding
    /**
     * Scoped to the activity, so it is shared with the host's other users and created on first
     * access.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(AnimationViewModel::class.java) }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.m2x, container, false)

        binding.positiveButton.setOnClickListener(PositiveButtonListener(this))
        binding.negativeButton.setOnClickListener(NegativeButtonListener(this))

        return binding
    }

    // 87% of the screen width
    override fun getDialogWidth(): Int {
        // For a 1080-pixel-wide screen, 1080 × 0.87 = 939.6, which rounds to 940.
        return (DisplayUtil.getScreenWidth() * 0.87f).roundToInt()
    }

    companion object {
    }
}
