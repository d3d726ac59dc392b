package app.common.analytics.report.core

import com.example.obf.internal.store.cache.headers.EventSender
import com.example.obf.internal.store.cache.headers.ReportSender

/** The app's event reporting as the home tabs' splash page reaches it: its events go through [ReportSender]. */
class EventReporter private constructor() {

    /** The sender that reports the events and messages. */
    fun tracker(): EventSender = ReportSender.getInstance()

    companion object {
        val instance: EventReporter by lazy { EventReporter() }
    }
}
