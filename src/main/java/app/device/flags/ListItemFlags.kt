package app.device.flags

import androidx.lifecycle.MutableLiveData

/**
 * The provider's flags the device info list shows: whether it is enabled, and its current session (null while none).
 */
object ListItemFlags {

    val enabledState = MutableLiveData<Boolean>()

    @Volatile
    var session: Any? = null

    fun currentSession(): Any? = session
}
