package app.adapter.delegate

/**
 * Chooses, for an item of a class with several [AdapterHost]s, the one that shows it.
 */
fun interface ItemClassifier<T> {
    fun classify(position: Int, item: T): Class<*>
}
