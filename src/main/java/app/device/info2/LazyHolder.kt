package app.device.info2

import app.common.info.AppInfo
import app.sdk.info.AppInfoProvider

/**
 * Holds the [AppInfo] of the application: [customInfo] when one was set, else [defaultInfo].
 */
class LazyHolder {

    var customInfo: AppInfo? = null

    val defaultInfo: Lazy<AppInfo> = lazy { AppInfoProvider() }

    companion object {
        @JvmStatic
        val instance: Lazy<LazyHolder> = lazy { LazyHolder() }
    }
}
