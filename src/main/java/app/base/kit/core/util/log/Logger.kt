package app.base.kit.core.util.log

import android.util.Log
import java.util.concurrent.ConcurrentHashMap

/**
 * Writes to [android.util.Log]; [getOrCreateLogger] keeps one [TaggedLogger] per tag.
 */
object Logger {

    private const val TAG = "Logger"

    private val loggers = ConcurrentHashMap<String, TaggedLogger>()

    @JvmStatic
    fun getOrCreateLogger(tag: String): TaggedLogger {
        val key = tag.trim()
        return loggers.getOrPut(key) { TaggedLogger(key) }
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun d(message: String) {
        getOrCreateLogger(TAG).d(message)
    }

    @JvmStatic
    fun logDebug(message: String) {
        getOrCreateLogger(TAG).d(message)
    }

    class TaggedLogger(val tag: String) {
        val printer = Printer(tag)

        fun d(message: String) {
            printer.d("", message, null)
        }

        fun logDebug(subTag: String, message: String) {
            printer.d(subTag, message, null)
        }

        fun logWarn(message: String) {
            printer.w("", message, null)
        }
    }

    /**
     * Prints under its own tag; a non-empty sub-tag is put before the message, followed by a comma.
     */
    class Printer(val tag: String) {
        fun v(subTag: String, message: String, throwable: Throwable?) = print(Log.VERBOSE, subTag, message, throwable)
        fun d(subTag: String, message: String, throwable: Throwable?) = print(Log.DEBUG, subTag, message, throwable)
        fun i(subTag: String, message: String, throwable: Throwable?) = print(Log.INFO, subTag, message, throwable)
        fun w(subTag: String, message: String, throwable: Throwable?) = print(Log.WARN, subTag, message, throwable)
        fun e(subTag: String, message: String, throwable: Throwable?) = print(Log.ERROR, subTag, message, throwable)

        private fun print(priority: Int, subTag: String, message: String, throwable: Throwable?) {
            val text = if (subTag.isEmpty()) message else "$subTag,$message"
            Log.println(priority, tag, if (throwable == null) text else text + '\n' + Log.getStackTraceString(throwable))
        }
    }
}
