package app.router.store.options

/**
 * Listener types of the route lookup options.
 */
object Listeners {
    /** Told a yes/no answer. */
    fun interface BooleanListener {
        fun onResult(value: Boolean)
    }
}
