package app.sdk.info

import app.sdk.SdkConfig

/** The host app's [AppInfo] that the SDK runs with (set by the host when it starts the SDK). */
object SdkAppInfo {
    @Volatile
    var current: AppInfo = AppInfo()
}

/** The host app's info for this SDK configuration. */
fun SdkConfig.getAppInfo(): AppInfo = SdkAppInfo.current

val SdkConfig.appInfo: AppInfo
    @JvmName("appInfoOf") get() = getAppInfo()
