package app.media.ads.sdk.report.channel

import app.tracking.EventTracker
import com.example.obf.internal.store.cache.headers.EventSender

/** The channel that page-show reports of the media screens go through: the app's [EventTracker]. */
object ReportChannel {

    private val sender: EventSender by lazy { EventTracker() }

    @JvmStatic
    fun getInstance(): EventSender = sender
}
