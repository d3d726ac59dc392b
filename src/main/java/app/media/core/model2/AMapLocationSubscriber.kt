package app.media.core.model2

/**
 * A function of three arguments.
 */
fun interface AMapLocationSubscriber {
    fun apply(first: Any, second: Any, third: Any): Any
}
