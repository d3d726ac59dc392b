package app.sdk.core.startup.module

/**
 * Holds the optional module installed into the SDK.
 */
object ModuleLoader {

    /** A module taking part in the SDK start-up. */
    interface Module {
        fun setListener(listener: ModuleListener?)
    }

    @Volatile
    private var module: Module? = null

    @JvmStatic
    fun install(module: Module?) {
        this.module = module
    }

    /** The installed module, or null when none is. */
    @JvmStatic
    fun module(): Module? = module
}
