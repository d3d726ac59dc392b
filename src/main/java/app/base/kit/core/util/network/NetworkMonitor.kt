package app.base.kit.core.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Follows the kind of the active network (see [NetworkInfo.resolve]) through [receiver],
 * which the application registers for connectivity changes.
 */
object NetworkMonitor {

    private val networkTypeData = MutableLiveData<Int>()

    val networkType: LiveData<Int> get() = networkTypeData

    @JvmField
    val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            networkTypeData.postValue(NetworkInfo.resolve(NetworkInfo.current()))
        }
    }
}
