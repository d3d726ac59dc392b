package app.common.report

import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * Reports events named by a hidden string, with one parameter, through [ReportSender].
 */
object EventReporter {

    @JvmStatic
    fun trackEvent(bytes: ByteArray, index: Int, key: String, value: String) {
        report(StringDecoder.decode(bytes, index), key, value)
    }

    @JvmStatic
    fun trackResult(bytes: ByteArray, index: Int, key: String, value: String) {
        report(StringDecoder.decode(bytes, index), key, value)
    }

    private fun report(event: String, key: String, value: String) {
        ReportSender.getInstance().report(event, mapOf(key to value))
    }
}
