/*
 * Shows a confirm dialog with cancel and confirm buttons and hands the choice to onDismissCallback
 * as false or true. onCreate sets the style, and onCreateDialog stops back-key and outside-touch
 * cancelling. onCreateView inflates the binding that onClick compares views against. Creation and
 * each click also send a decoded report string.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.example.obf.internal.store.cache.headers.ReportSender
import app.feature.media.picker.ui.databinding.ConfirmDialogBinding
import app.report.sender.Reporter
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * The callback defaults to a no-op and is a var, so a caller can replace it after construction.
 */
class ConfirmDialogFragment(var onDismissCallback: (Boolean) -> Unit = {}) : DialogFragment(),
    View.OnClickListener {
    companion object {
        /**
         * 0 matches DialogFragment.STYLE_NORMAL, the first argument of setStyle.
         */
        const val DEFAULT_POSITION = 0

        init {
            StringDecoder.decode(byteArrayOf(), 0xed)
        }
    }

    // Assigned in onCreateView, which also registers the click listeners, so onClick sees it set.
    lateinit var binding: ConfirmDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Reporter.instance.sendStatus()
        setStyle(DEFAULT_POSITION, R.style.wyc)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(ScreenBackKeyListener.INSTANCE)
        val window = dialog.window
        if (null != window) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.f9j, container, false)
        binding.cancelButton.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
        val DEF = TextDecoder.decode(byteArrayOf(), 0x77)
        ReportSender.getInstance().send(DEF)
        return binding.root
    }

    override fun onClick(view: View?) {
        if (view == binding.cancelButton) {
            // Cancel runs the callback before dismissing, while confirm sends its report before
            // dismissing.
            onDismissCallback.invoke(false)
            dismissAllowingStateLoss()
            val DEF = StringDecoder.decode(byteArrayOf(), 0xe0)
            ReportSender.getInstance().send(DEF)
        } else if (view == binding.confirmButton) {
            onDismissCallback.invoke(true)
            val DEF = StringDecoder.decode(byteArrayOf(), 0xc2)
            ReportSender.getInstance().send(DEF)
            dismissAllowingStateLoss()
        }
    }


}
