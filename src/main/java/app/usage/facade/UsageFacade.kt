package app.usage.facade

/**
 * The usage part's front: holds the target now in use (something running that the start-up stops before it goes
 * on), null when none is.
 */
object UsageFacade {

    /** Something in use that can be stopped. */
    fun interface Target {
        fun stop()
    }

    @Volatile
    private var target: Target? = null

    @JvmStatic
    fun currentTarget(): Target? = target

    @JvmStatic
    fun setCurrentTarget(value: Target?) {
        target = value
    }
}
