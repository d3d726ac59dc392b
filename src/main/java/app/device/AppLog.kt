package app.device

import android.util.Log

/**
 * Start-up log.
 */
object AppLog {

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
