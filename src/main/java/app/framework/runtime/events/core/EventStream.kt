package app.framework.runtime.events.core

import com.example.obf.internal.store.cache.headers.ReportSender

/**
 * Sends the app's events through the [ReportSender].
 */
class EventStream private constructor() {

    fun send(event: String) {
        ReportSender.getInstance().send(event)
    }

    companion object {
        private val instance: EventStream by lazy { EventStream() }

        @JvmStatic
        fun get(): EventStream = instance
    }
}
