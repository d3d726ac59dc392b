package app.callback2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the network state for one screen and hands messages to its [Listener].
 *
 * [dispatch] with an activity registers for connectivity broadcasts on it until the activity is
 * destroyed; losing the network sends [key] to the listener. [dispatch] with a string delivers it
 * to [Listener.onMessage] directly.
 */
@Suppress("DEPRECATION")
class NetworkStateReceiver(val key: String, val listener: Listener) : BroadcastReceiver() {

    interface Listener {
        fun getAdType(): Int
        fun onMessage(msg: String)
    }

    private var registeredOn: Activity? = null

    /** Starts watching the network for [activity]. */
    fun dispatch(activity: Activity) {
        if (registeredOn != null) return
        registeredOn = activity
        activity.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (activity is LifecycleOwner) {
            activity.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        release()
                    }
                }
            })
        }
    }

    /** Delivers [message] to the listener. */
    fun dispatch(message: String) {
        listener.onMessage(message)
    }

    /** Stops watching the network. */
    fun release() {
        val activity = registeredOn ?: return
        registeredOn = null
        try {
            activity.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            // Not registered any more.
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            dispatch(key)
        }
    }
}
