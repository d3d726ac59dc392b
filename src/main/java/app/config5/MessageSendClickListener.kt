/*
 * A single object serves as the click listener: on each click it decodes a fixed message and sends
 * it through the shared ReportSender instance.
 */
package app.config5

import android.view.View
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as StringCipher

object MessageSendClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val txt = StringCipher.decode(byteArrayOf(), 147)
        ReportSender.getInstance().send(txt)
    }
}
