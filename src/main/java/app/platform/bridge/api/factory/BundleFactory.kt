package app.platform.bridge.api.factory

/**
 * Holds the handler that takes a finished bundle (e.g. the saved QR card: its file, the target code) to the platform
 * it is shared to. [currentHandler] is the one registered last, null when none is.
 */
class BundleFactory private constructor() {

    /** Takes a bundle to its target; false when it can't. */
    fun interface Handler {
        fun dispatch(code: Int, ext: Map<String, String>): Boolean
    }

    @Volatile
    private var handler: Handler? = null

    fun register(handler: Handler?) {
        this.handler = handler
    }

    fun currentHandler(): Handler? = handler

    companion object {
        @JvmStatic
        val instance = BundleFactory()
    }
}
