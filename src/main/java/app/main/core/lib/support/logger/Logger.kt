package app.main.core.lib.support.logger

import android.util.Log

object Logger {

    private const val TAG = "Logger"

    @JvmStatic
    fun logWarning(message: String) {
        Log.w(TAG, message)
    }
}
