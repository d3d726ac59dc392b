package com.example.obf.internal.store.cache.headers

/**
 * Sends events through the [ReportSender].
 */
class EventBus private constructor() {

    fun send(event: String) {
        ReportSender.getInstance().send(event)
    }

    companion object {
        @JvmStatic
        val instance: EventBus by lazy { EventBus() }
    }
}
