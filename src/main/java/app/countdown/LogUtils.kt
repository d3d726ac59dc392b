package app.countdown

import app.logging.LogManager
import com.owh.r.StringDecoder

object LogUtils {
    @JvmField
    val sink: LogManager.Logger = LogManager.getOrCreateLogger(
        StringDecoder.decode(
            byteArrayOf(),
            39
        )
    )

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        sink.logWarn("$tag $message")
    }

    @JvmStatic
    fun logDebug(tag: String, message: String) {
        sink.logDebug("", "$tag $message")
    }
}
