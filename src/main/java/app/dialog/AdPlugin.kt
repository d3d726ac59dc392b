/*
 * Shows a notice dialog that the user cannot cancel, with one text line and two buttons. onCreate
 * calls Reporter.sendStatus and applies the NoticeDialog style. onCreateDialog turns off
 * cancelling and gives the window a transparent background. onCreateView inflates the binding,
 * stores a true flag in FirstRunDialogHelper.mmkv and creates AdManagerHub.instance if it is
 * missing. It then fills the text from a GeoAddress entry when one is present and hands this
 * fragment to both button listeners.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.client.app.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.item.FragmentNoticeBinding
import app.geo.model.address.GeoAddress
import app.lottie.ui.FirstRunDialogHelper
import app.report.sender.Reporter
import com.owh.r.StringDecoder as StringTable
import app.task.AnalyticsTracker as AdManagerHub
import com.owh.r.StringDecoder

class AdPlugin : DialogFragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNoticeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Reporter.sendStatus()
        setStyle(STYLE_NORMAL, R.style.NoticeDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With cancelling off, neither the back key nor an outside touch closes the dialog on its
        // own.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(DialogBackKeyListener())
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentNoticeBinding.inflate(inflater, container, false)
        // Writes true under this key every time the view is created, not only the first time.
        FirstRunDialogHelper.mmkv.value.encode(StringTable.decode(byteArrayOf(), 101), true)
        // Lazily creates the shared hub before reading from it
        if (AdManagerHub.instance == null) {
            AdManagerHub.instance = AdManagerHub(null)
        }
        (AdManagerHub.instance!![StringTable.decode(byteArrayOf(), 12)] as? GeoAddress)?.let {
            binding.noticeText.text =
                if (it.hasCoordinates()) it.getDisplayAddress() else StringTable.decode(byteArrayOf(), 216)
        }
        binding.noticeText.isSelected = true
        binding.dismissButton.setOnClickListener(DismissClickListener(this))
        binding.actionButton.setOnClickListener(TrackingDismissClickListener(this))
        return binding.root
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            // Results are discarded
            StringDecoder.decode(byteArrayOf(), 231)
            StringTable.decode(byteArrayOf(), 197)
        }
    }
}
