/*
 * Every log method except logEvent passes its argument to an EventReporter params factory, puts it
 * under a decoded key, and reports the params against App.instance under a decoded event name. The
 * methods differ only in the factory they use (newParams or buildParams), the numbers passed to
 * the decoder, and the event name. logEvent forwards to logAction.
 */
package app.storage

import android.content.Context
import app.core.base.ads.report.ReportTarget as App
import app.ui.base.ApplicationHolder
import app.analytics.events.EventReporter
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder

object AnalyticsLogger {

    private fun getContext(): Context {
        return ApplicationHolder.component.getApplication()
    }

    fun logScreen(name: String) {
        val params = EventReporter.newParams(byteArrayOf(), 3, name)
        params.put(StringCodec.decode(byteArrayOf(), 160), name)
        EventReporter.report(App.instance, StringDecoder.decode(byteArrayOf(), 226), params)
    }

    /** A named click event (the download dialog's buttons): logged as an action. */
    fun logEvent(event: String) = logAction(event)

    /**
     * Shared by logEvent, so named click events and actions report under the same event name.
     */
    fun logAction(action: String) {
        val params = EventReporter.newParams(byteArrayOf(), 91, action)
        params.put(StringCodec.decode(byteArrayOf(), 23), action)
        EventReporter.report(App.instance, StringDecoder.decode(byteArrayOf(), 238), params)
    }

    /**
     * Uses buildParams rather than newParams; the status goes both to the factory and under the
     * put key.
     */
    fun logStatus(status: String) {
        val params = EventReporter.buildParams(byteArrayOf(), 179, status)
        params.put(StringCodec.decode(byteArrayOf(), 166), status)
        EventReporter.report(App.instance, StringCodec.decode(byteArrayOf(), 160), params)
    }

    fun logFeedback(feedback: String) {
        val params = EventReporter.newParams(byteArrayOf(), 215, feedback)
        params.put(StringDecoder.decode(byteArrayOf(), 226), feedback)
        EventReporter.report(App.instance, StringDecoder.decode(byteArrayOf(), 44), params)
    }

    fun logDetail(info: String) {
        val params = EventReporter.buildParams(byteArrayOf(), 105, info)
        params.put(StringDecoder.decode(byteArrayOf(), 1), info)
        EventReporter.report(App.instance, StringDecoder.decode(byteArrayOf(), 0), params)
    }
}
