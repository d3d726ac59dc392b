package app.ads.loader

import android.content.pm.ApplicationInfo
import app.base.kit.core.app.holder.ContextHolder

/**
 * The app's build as the device info list shows it: version, build type, and whether it runs debuggable.
 */
object StateHolderProvider {

    private fun context() = ContextHolder.provider.context()

    @JvmStatic
    fun isActive(): Boolean = context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersion(): String = context().packageManager.getPackageInfo(context().packageName, 0).versionName ?: ""

    @JvmStatic
    fun buildType(): String = if (isActive()) "debug" else "release"
}
