package app.core.cache.expiry.timed.registry

/** A prompt id with the priority it is offered in. */
data class TimedEntry(val id: Int, val priority: Int)
