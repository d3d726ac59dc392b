package app.device.coroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.dialog.result.BaseDialogFragment2

/**
 * A dialog of the device info list that shows one text, worked out by [text] when it opens.
 */
abstract class InfoTextDialog : BaseDialogFragment2() {

    abstract fun text(): CharSequence

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val padding = (16 * resources.displayMetrics.density).toInt()
        return TextView(requireContext()).apply {
            setPadding(padding, padding, padding, padding)
            text = text()
        }
    }
}
