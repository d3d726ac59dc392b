package app.framework.core.common.util.logging

import android.util.Log

object Logger {

    private const val TAG = "Logger"

    @JvmStatic
    fun logVerbose(message: String) {
        Log.v(TAG, message)
    }
}
