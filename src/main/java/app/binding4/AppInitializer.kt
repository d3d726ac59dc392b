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

    fun initialize(config: AppConfig) {
        appConfig = config
    }

    companion object {
        private val holder: AppInitializer by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = holder
    }
}
