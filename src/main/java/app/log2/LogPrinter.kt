/*
 * Implements AppLogger by forwarding to the xlog Log class after loading native libraries in the
 * constructor. printLog adds the throwable's stack trace to the message, after a decoded
 * separator. It maps android.util.Log levels to the matching xlog call. Any other level, NO_LEVEL
 * (0) included, is logged at info.
 */
package app.log2

import com.owh.r.StringDecoder
import com.tencent.mars.xlog.Log

import app.logging2.AppLogger
import app.support.errors.trace.format.text.Throwables
import com.owh.r.StringDecoder as StringCipher

class LogPrinter : AppLogger {
    // Loads the native libraries the logger needs.
    init {
        // The runtime ignores repeat loadLibrary calls for a library name that is already loaded,
        // so creating more than one printer does not reload the libraries.
        System.loadLibrary(StringCipher.decode(byteArrayOf(), 217))
        System.loadLibrary(StringCipher.decode(byteArrayOf(), 148))
    }

    override fun printLog(
        level: Int,
        tag: String,
        msg: String,
        throwable: Throwable?,
    ) {
        // When throwable is null, the message is logged unchanged.
        val finalMsg =
            throwable?.let {
                msg + StringDecoder.decode(byteArrayOf(), 138) + Throwables.stackTraceString(it)
            }
                ?: msg
        when (level) {
            android.util.Log.DEBUG -> Log.d(tag, finalMsg)
            android.util.Log.WARN -> Log.w(tag, finalMsg)
            android.util.Log.ERROR -> Log.e(tag, finalMsg)
            android.util.Log.VERBOSE -> Log.v(tag, finalMsg)
            android.util.Log.INFO -> Log.i(tag, finalMsg)
            else -> Log.i(tag, finalMsg)
        }
    }

    companion object {
        const val NO_LEVEL = 0

        init {
            StringDecoder.decode(byteArrayOf(), 100)
        }
    }
}
