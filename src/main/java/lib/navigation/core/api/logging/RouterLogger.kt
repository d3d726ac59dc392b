package lib.navigation.core.api.logging

import android.util.Log

/**
 * Logger of the page router. Debug, info and warning lines are written only while [openLog] is on;
 * errors are always written.
 */
open class RouterLogger {

    open fun debug(tag: String, message: String) {
        if (openLog) Log.d(tag, message)
    }

    open fun info(tag: String, message: String) {
        if (openLog) Log.i(tag, message)
    }

    open fun warning(tag: String, message: String) {
        if (openLog) Log.w(tag, message)
    }

    open fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    companion object {
        /** Turns the router's log output on. */
        @JvmStatic
        @Volatile
        var openLog: Boolean = false
    }
}
