package app.media.model2

/**
 * Receives a result.
 */
fun interface ResultConsumer<in T> {
    fun accept(value: T)
}
