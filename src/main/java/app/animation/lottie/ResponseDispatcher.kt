/*
 * Logs each incoming result with the channel id and its status, then acts by status. On SUCCESS it
 * reports an event with the view model's pending URL and template id. On NO_FILL it reports an
 * event with the template id and passes true to the wrapped callback. On ERROR it only passes true
 * to the callback, while null and other statuses are only logged.
 */
package app.animation.lottie

import app.countdown.LogUtils
import app.media.model2.ResultConsumer
import app.session.state.Severity
import app.core.base.ads.report.ReportTarget as EventTracker
import com.owh.r.StringDecoder as TextDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

/**
 * ResponseDispatcher handles callbacks and analytics.
 */
class ResponseDispatcher(val channelId: String, val state: AnimationViewModel, val callback: ResultConsumer<Any?>) : ResultConsumer<Any?> {
    override fun accept(result: Any?) {
        // A null result passes the cast as a null status, but a non-null value that is not a
        // Severity throws ClassCastException.
        val status = result as Severity?
        val tag = TextDecoder.decode(byteArrayOf(), 1)
        val builder = StringBuilder()
        // Embedded string: each byte is XORed with the one before it, the first byte with a fixed key
        val bytes = byteArrayOf()
        var i = 5
        // Walking backwards means each byte is combined with its predecessor before that
        // predecessor is itself changed.
        while (true) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) break
            i = prev
        }
        // Index 0 has no predecessor, so the loop stops after index 1 and it is handled here.
        bytes[0] = (131.toByte().toInt() xor bytes[0].toInt()).toByte()
        builder.append(String(bytes, Charsets.UTF_8))
        ReportSender.appendDecoded(byteArrayOf(), 26, builder, channelId)
        LogUtils.logInfo(tag, builder.append(StringDecoder.decode(byteArrayOf(), 27)).append(status).toString())

        when (status) {
            null -> {}
            Severity.SUCCESS -> {
                val pendingUrl = state.pendingUrl
                val templateId = state.asset.cache.templateId
                val params = ReportSender.mapWith(byteArrayOf(), 16, templateId)
                params.put(StringDecoder.decode(byteArrayOf(), 46), pendingUrl)
                params.put(StringDecoder.decode(byteArrayOf(), 32), templateId)
                val eventName = StringDecoder.decode(byteArrayOf(), 69)
                ReportSender.report(EventTracker.DEFAULT, eventName, params)
            }
            Severity.NO_FILL -> {
                val templateId = state.asset.cache.templateId
                val params = ReportSender.paramsWith(byteArrayOf(), 61, templateId)
                params.put(StringDecoder.decode(byteArrayOf(), 151), templateId)
                val eventName = TextDecoder.decode(byteArrayOf(), 81)
                ReportSender.report(EventTracker.DEFAULT, eventName, params)
                // SUCCESS never reaches the callback; only NO_FILL and ERROR pass true to it.
                callback.accept(true)
            }
            Severity.ERROR -> {
                callback.accept(true)
            }
            else -> {}
        }
    }
}
