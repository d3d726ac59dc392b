package app.logging2

import android.util.Log

/**
 * Receives log lines; [log] is the entry point and by default hands the line to [printLog],
 * which by default writes it to [android.util.Log].
 */
interface AppLogger {

    fun log(priority: Int, tag: String, message: String, throwable: Throwable?) =
        printLog(priority, tag, message, throwable)

    fun printLog(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(priority, tag, throwable?.let { message + '\n' + Log.getStackTraceString(it) } ?: message)
    }
}
