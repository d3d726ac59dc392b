/*
 * On each invoke, decodes a key with the string cipher and passes it to the ReportSender
 * singleton.
 */
package app.data.remote

import com.owh.r.StringDecoder as TextCipher
import com.example.obf.internal.store.cache.headers.ReportSender

internal object MessageSender : () -> Unit {
    override fun invoke() {
        val key = TextCipher.decode(byteArrayOf(), 47)
        ReportSender.getInstance().send(key)
    }
}
