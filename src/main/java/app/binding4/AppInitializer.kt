package app.binding4

import app.media.model2.AppConfig

/**
 * Holds the [AppConfig] the app was initialized with.
 */
class AppInitializer private constructor() {

    var appConfig: AppConfig? = null
        private set

    /** Whether [initialize] has run. */
    val isInitialized: Boolean
        get() = appConfig != null

    /** Whether the debug switch of the device info list is on (set by its observer). */
    @JvmField
    var initialized: Boolean = false

    fun initialize(config: AppConfig) {
        appConfig = config
    }

    companion object {
        private val holder: AppInitializer by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = holder
    }
}
