/*
 * When a view attached to an AgreementDialogFragment is tapped, logs an event through
 * EventForwarder, records result code -2 on that dialog, and dismisses it allowing state loss.
 */
package app.dialog3

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class DismissClickListener2(private val dialog: AgreementDialogFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        EventForwarder.logEvent(
            TextDecoder.decode(byteArrayOf(), 46),
            mapOf(TextDecoder.decode(byteArrayOf(), 169) to StringDecoder.decode(byteArrayOf(), 45))
        )
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
