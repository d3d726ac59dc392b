package lib.base.core.common.util.log

import android.util.Log

/**
 * Writes the application's start-up messages to the log.
 */
object AppLog {
    private const val TAG = "AppLog"

    @JvmStatic
    fun write(message: String?) {
        Log.i(TAG, message ?: "")
    }
}
