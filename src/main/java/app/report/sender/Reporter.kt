package app.report.sender

import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * The screens' one-word analytics events, sent through [ReportSender] under their hidden names.
 */
object Reporter {

    @JvmStatic
    val instance: Reporter get() = this

    /** A status screen (notice, confirm dialog) was opened. */
    @JvmStatic
    fun sendStatus() = send(StringDecoder.decode(byteArrayOf(), 0))

    /** The feedback entry was tapped. */
    @JvmStatic
    fun sendAlert() = send(StringDecoder.decode(byteArrayOf(), 1))

    /** A report entry was tapped. */
    @JvmStatic
    fun sendReport() = send(StringDecoder.decode(byteArrayOf(), 2))

    /** A named event (the widget-pin screen's). */
    @JvmStatic
    fun sendMessage(name: String) = send(name)

    /** The launcher took the widget-pin request. */
    @JvmStatic
    fun sendNotice() = send(StringDecoder.decode(byteArrayOf(), 3))

    /** The launcher could not take the widget-pin request. */
    @JvmStatic
    fun sendError() = send(StringDecoder.decode(byteArrayOf(), 4))

    private fun send(name: String) {
        ReportSender.getInstance().send(name)
    }
}
