package app.logging

/** Hands out the app's default log writer. */
object LoggerProvider {
    @JvmStatic
    fun get(): LoggerProvider = this

    val logger: Logger.Sink
        get() = Logger.getOrCreateLogger(null).sink
}
