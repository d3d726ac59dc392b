package app.init.callback.store

import app.logging.Logger

/** Opens the app's default tagged log store. */
object PrefStore {
    @JvmStatic
    fun openDefaultStore(): Logger.TaggedLogger = Logger.getOrCreateLogger(null)

    /** The same default logger, as the image popup names it. */
    @JvmStatic
    fun logger(): Logger.TaggedLogger = openDefaultStore()
}
