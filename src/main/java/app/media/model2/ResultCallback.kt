package app.media.model2

/**
 * Receives two values at once.
 */
fun interface ResultCallback<T, U> {
    fun accept(t: T, u: U)
}
