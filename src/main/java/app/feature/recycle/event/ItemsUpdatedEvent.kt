package app.feature.recycle.event

/** Posted on the event bus when items of the recycle bin were acted on; [updated] tells whether any were. */
class ItemsUpdatedEvent(val updated: Boolean)
