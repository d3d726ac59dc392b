package app.sdk.core.config

import app.common.info.AppInfo

/**
 * Holds the app configuration the SDK runs with.
 */
object AppInfoRegistry {

    @Volatile
    private var appInfo: AppInfo? = null

    @JvmStatic
    fun register(info: AppInfo) {
        appInfo = info
    }

    @JvmStatic
    fun get(): AppInfo? = appInfo
}
