/*
 * Writes each log record to Android logcat with Log.println, and only after LogTree.instance
 * reports that it is initialized. When a throwable is given, its stack trace is appended after a
 * decoded separator.
 */
package app.logging2

import android.util.Log
import com.owh.r.StringDecoder as EncodedStrings
import app.util.text.StringUtils

class LogcatPrinter : AppLogger {

    override fun printLog(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // Records that arrive before initialization are dropped here, not queued.
        if (!LogTree.instance.initialized) return

        Log.println(priority, tag, throwable?.let {
            StringUtils.StringAppender.newBuilder(message)
                .append(EncodedStrings.decode(byteArrayOf(), 114))
                .append(Log.getStackTraceString(it))
                .toString()
        } ?: message)
    }
}
