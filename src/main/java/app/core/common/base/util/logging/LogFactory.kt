package app.core.common.base.util.logging

import android.util.Log

/** Makes tagged loggers that write to android.util.Log. */
object LogFactory {

    @JvmStatic
    fun create(tag: String): Logger = Logger(tag)

    class Logger(val tag: String) {
        val delegate = Delegate(tag)
    }

    class Delegate(private val tag: String) {
        fun log(type: String, message: String?, error: Throwable?) {
            Log.w(tag, "$type $message", error)
        }

        fun logError(type: String, message: String?, error: Throwable?) {
            Log.e(tag, "$type $message", error)
        }
    }
}
