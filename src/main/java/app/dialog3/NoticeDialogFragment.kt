/*
 * Shows a notice dialog that the user cannot cancel, whose texts come from a PrivacyViewModel
 * shared at activity scope. inflateBinding inflates the layout and attaches the button listeners.
 * onActivityCreated then binds the view model, asks it to load texts and makes links in both text
 * views clickable.
 */
package app.dialog3

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.databinding4.NoticeDialogBinding
import com.owh.r.StringDecoder as TextDecoder
import app.common.util.text.StringUtils
import app.ui.base.DisplayUtil
import app.ui.dialog.result.BaseDialogFragment2
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

class NoticeDialogFragment : BaseDialogFragment2() {

    companion object {
        @JvmStatic
        fun newInstance(): NoticeDialogFragment {
            // Arguments are an empty Bundle; the fragment takes no parameters.
            val args = Bundle()
            val fragment = NoticeDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding: NoticeDialogBinding

    /**
     * Scoped to the activity, so every fragment asking this activity's provider gets the same
     * PrivacyViewModel instance.
     */
    private val viewModel: PrivacyViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PrivacyViewModel::class.java)
    }

    /**
     * Relies on binding already being set by inflateBinding; otherwise the lateinit access throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel

        viewModel.loadTexts()

        // LinkMovementMethod lets link spans in the text respond to taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()

        val encoded = TextDecoder.decode(byteArrayOf(), 197)
        val secret = TextDecoder.decode(byteArrayOf(), 253)
        StringUtils.produceDecodeKey(byteArrayOf(), 130, secret, encoded)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so only the buttons dismiss
        // it.
        isCancelable = false
    }

    override fun getDialogHeight(): Int {
        // Height follows screen width, for example 1080 px × 0.86 = 928.8, rounded to 929.
        return (DisplayUtil.getScreenWidth() * 0.86f).roundToInt()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = NoticeDialogBinding.inflate(inflater, container, false)

        binding.confirmButton.setOnClickListener(ConfirmClearClickListener(this))
        // The close listener records result code -2 before dismissing.
        binding.closeButton.setOnClickListener(CloseClickListener(this))

        return binding
    }
}
