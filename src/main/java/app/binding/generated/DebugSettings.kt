package app.binding.generated

import android.content.pm.ApplicationInfo
import app.base.kit.core.util.network.NetworkInfo
import app.ui.base.ApplicationHolder

/**
 * Debug switch of the application: on when the application is debuggable.
 */
object DebugSettings {

    @JvmStatic
    fun isEnabled(): Boolean =
        (ApplicationHolder.component.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** The settings, as the background refresh jobs reach them. */
    @JvmStatic
    val instance: DebugSettings
        get() = this

    /** The network the app's requests go out on now; null while the device is offline. */
    fun current(): android.net.NetworkInfo? = NetworkInfo.current()

    /** Whether the app's traffic goes through a proxy, where it can be intercepted. */
    fun intercept(): Boolean = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
