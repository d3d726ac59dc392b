package app.media.feature.stats.event

/** Reports the media screens' events through the app's event report ([app.tracking2.EventTracker]). */
object EventTracker {

    @JvmStatic
    fun onEvent(eventName: String) {
        app.tracking2.EventTracker.logEvent(eventName)
    }
}
