package app.media.model2

/**
 * A function of one argument, used as a filter (e.g. whether an ad descriptor is rejected).
 */
fun interface AdFilter<T, R> {
    fun apply(value: T): R
}
