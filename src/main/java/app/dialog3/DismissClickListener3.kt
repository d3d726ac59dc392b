/*
 * Handles a click on the warning dialog. It reports an event through EventForwarder, sets the
 * dialog's resultCode to -2 and then dismisses it, even if its state was already saved.
 */
package app.dialog3

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
class DismissClickListener3(val dialog: WarningDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.run {
            EventForwarder.sendEvent(TextDecoder.decode(byteArrayOf(), 14), mapOf(TextDecoder.decode(byteArrayOf(), 149) to TextDecoder.decode(byteArrayOf(), 142)))
            resultCode = -2
            dismissAllowingStateLoss()
        }
    }
}
