/*
 * On each invoke, decodes a key with the string cipher and hands it to
 * ReportSender.getInstance().send.
 */
package app.data.remote

import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder as StringCipher

internal object StringSender : () -> Unit {
    override fun invoke() {
        val key = StringCipher.decode(byteArrayOf(), 60)
        ReportSender.getInstance().send(key)
    }
}
