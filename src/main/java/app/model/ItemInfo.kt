package app.model

/** An item the main screen's guide reports about, by its [id]. */
class ItemInfo(val id: Long)
