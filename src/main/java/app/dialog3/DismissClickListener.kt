package app.dialog3

import android.view.View
import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

/**
 * Click listener that reports the click, hands result code -2 to the dialog and dismisses it.
 */
class DismissClickListener(val dialog: DetailDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val params = mapOf(StringCipher.decode(byteArrayOf(), 10) to StringDecoder.decode(byteArrayOf(), 217))
        EventForwarder.sendEvent(StringDecoder.decode(byteArrayOf(), 120), params)

        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
