/*
 * Routes tagged log lines to one shared logger obtained once when the object initializes, joining
 * tag and message with a space.
 */
package app.countdown

import app.logging.Logger as LogManager
import com.owh.r.StringDecoder

object LogUtils {
    @JvmField
    val sink: LogManager.TaggedLogger = LogManager.getOrCreateLogger(
        StringDecoder.decode(
            byteArrayOf(),
            39
        )
    )

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        // Info-level calls are written at warn level on the sink.
        sink.logWarn("$tag $message")
    }

    // The same line under the name the ad flow's callbacks use.
    @JvmStatic
    fun info(tag: String, message: String) = logInfo(tag, message)

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        sink.logDebug("", "$tag $message")
    }
}
