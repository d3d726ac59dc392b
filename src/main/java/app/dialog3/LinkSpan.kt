package app.dialog3

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import com.owh.r.StringDecoder as StringCipher
/**
 * Custom ClickableSpan that invokes a callback on click and draws underlined colored text.
 */
class LinkSpan(
    val action: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: android.view.View) {
        action.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor(StringCipher.decode(byteArrayOf(), 253))
        ds.isUnderlineText = true
    }
}
