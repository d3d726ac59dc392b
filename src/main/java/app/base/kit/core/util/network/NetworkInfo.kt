package app.base.kit.core.util.network

import android.content.Context
import android.net.ConnectivityManager
import app.base.kit.core.app.holder.ContextHolder

/**
 * The active network of the device and its kind.
 */
@Suppress("DEPRECATION")
object NetworkInfo {

    const val TYPE_NONE = 0
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2
    const val TYPE_OTHER = 3

    /** @return the active network, or null when there is none or it can't be read */
    @JvmStatic
    fun current(): android.net.NetworkInfo? = try {
        val manager = ContextHolder.provider.context()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        manager?.activeNetworkInfo
    } catch (e: SecurityException) {
        null
    }

    /** @return one of [TYPE_NONE], [TYPE_WIFI], [TYPE_MOBILE], [TYPE_OTHER] */
    @JvmStatic
    fun resolve(info: android.net.NetworkInfo?): Int = when {
        info == null || !info.isConnected -> TYPE_NONE
        info.type == ConnectivityManager.TYPE_WIFI -> TYPE_WIFI
        info.type == ConnectivityManager.TYPE_MOBILE -> TYPE_MOBILE
        else -> TYPE_OTHER
    }
}
