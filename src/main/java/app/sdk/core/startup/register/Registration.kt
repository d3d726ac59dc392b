package app.sdk.core.startup.register

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.info.AppInfo

/**
 * Registers the user with the SDK: keeps the registration (app, channel, user id and number)
 * and publishes it through [registered]. Submitting the same registration again does nothing.
 */
object Registration {

    data class Record(val appId: String, val channel: String, val id: String, val number: Int)

    private const val TAG = "Registration"

    @Volatile
    private var current: Record? = null
    private val registeredData = MutableLiveData<Record?>()

    @JvmStatic
    fun registered(): LiveData<Record?> = registeredData

    @JvmStatic
    fun submit(config: AppInfo, id: String, number: Int) {
        if (id.isEmpty()) {
            Log.w(TAG, "No user id, nothing to register")
            return
        }
        val record = Record(config.appId.orEmpty(), config.channel.orEmpty(), id, number)
        synchronized(this) {
            if (record == current) return
            current = record
        }
        Log.i(TAG, "Registered user $id ($number) for ${record.appId}/${record.channel}")
        registeredData.postValue(record)
    }
}
