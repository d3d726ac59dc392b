package app.device.network.probe

import android.content.Context
import android.net.ConnectivityManager
import app.base.kit.core.app.holder.ContextHolder

/**
 * Looks at the active network: its type name and whether it is connected.
 */
object NetworkProbe {

    class Result(private val type: String, private val connected: Boolean) {
        fun description(): String = "$type:$connected"
    }

    /** The active network's state, or null when there is none. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fetchResult(): Result? {
        val manager = ContextHolder.provider.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val info = manager?.activeNetworkInfo ?: return null
        return Result(info.typeName ?: "", info.isConnected)
    }
}
