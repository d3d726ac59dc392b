package app.common.core.util.log.impl

import android.util.Log

/** Writes debug and info lines to [android.util.Log]. */
object Logger {

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
