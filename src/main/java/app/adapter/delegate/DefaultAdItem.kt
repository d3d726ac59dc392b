package app.adapter.delegate

/** An [AdItem] of the given view type. */
class DefaultAdItem(override val viewType: Int) : AdItem
