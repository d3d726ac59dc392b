/*
 * Sends labelled messages to one tagged logger, which is created once from a decoded tag. Each
 * helper joins the label and the message with a single space.
 */
package app.bootstrap

import app.logging.Logger
import com.owh.r.StringDecoder as ByteStringDecoder

object LogHelper {
    @JvmField
    val logger: Logger.TaggedLogger = Logger.getOrCreateLogger(
        ByteStringDecoder.decode( byteArrayOf(
        ), 211)
    )

    @JvmStatic
    fun logInfo(label: String, message: String) {
        // Despite its name, logInfo writes at warn level.
        logger.logWarn("$label $message")
    }

    @JvmStatic
    fun logError(label: String, message: String) {
        logger.logErrorMessage("$label $message")
    }
}
