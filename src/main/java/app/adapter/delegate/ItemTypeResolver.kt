package app.adapter.delegate

/**
 * Gives the index, among the [AdapterHost]s registered for an item's class, of the one that shows the item.
 */
fun interface ItemTypeResolver<T> {
    fun getItemViewType(position: Int, item: T): Int
}
