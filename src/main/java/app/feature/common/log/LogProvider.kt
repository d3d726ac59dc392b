package app.feature.common.log

import android.util.Log

/**
 * Gives the shared [Printer], which writes to logcat.
 */
object LogProvider {

    private const val TAG = "LogProvider"

    private val defaultPrinter: Printer by lazy { Printer(TAG) }

    @JvmStatic
    fun printer(): Printer = defaultPrinter

    class Printer(tag: String) {
        @JvmField
        val output = Output(tag)

        fun debug(message: String) {
            output.write("", message, null, Log.DEBUG)
        }
    }

    /** Writes a line made of the sub-tag and the message, with the throwable's stack trace if any. */
    class Output(private val tag: String) {

        @JvmOverloads
        fun write(subTag: String, message: String, throwable: Throwable?, priority: Int = Log.INFO) {
            val line = if (subTag.isEmpty()) message else "$subTag,$message"
            Log.println(priority, tag, if (throwable == null) line else line + "\n" + Log.getStackTraceString(throwable))
        }
    }
}
