/*
 * Sends log lines to one shared logger, writing tag and message joined by a space at warn level; d
 * forwards to log.
 */
package app.devicecheck.common.util

import app.logging.Logger as LoggerFactory
import com.owh.r.StringDecoder as StringCodec

object AppLog2 {
    @JvmField
    val logger = LoggerFactory.getOrCreateLogger(
        StringCodec.decode(byteArrayOf(), 163)
    )

    @JvmStatic
    fun log(tag: String, message: String) {
        logger.logWarn("$tag $message")
    }

    @JvmStatic
    fun d(tag: String, message: String) = log(tag, message)


}
