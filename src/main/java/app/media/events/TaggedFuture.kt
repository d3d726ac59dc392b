package app.media.events

/** A step [level] reached by the notification of [tag]. */
data class TaggedFuture(val tag: String, val level: NotificationLevel)
