package app.core.common.service.data.log

import android.util.Log

/**
 * The service screens' log, written to android.util.Log (see app.core.common.service.logging for its info/error lines).
 */
object AppLogger {

    fun write(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
