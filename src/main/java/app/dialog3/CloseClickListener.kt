/*
 * Handles a tap on the close button of NoticeDialogFragment by logging an event through
 * EventForwarder, setting result code -2 on the dialog and then dismissing it.
 */
package app.dialog3

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
class CloseClickListener(private val dialog: NoticeDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventForwarder.logEvent(
            TextDecoder.decode(byteArrayOf(), 60),
            mapOf(TextDecoder.decode(byteArrayOf(), 44) to TextDecoder.decode(byteArrayOf(), 166))
        )
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
