/*
 * Each read of registry fetches or creates the logger named by a fixed decoded name.
 */
package app.lottie.ui

import app.logging.Logger
import com.owh.r.StringDecoder

object ResourceRegistry {
    private val storeName = StringDecoder.decode(byteArrayOf(), 100)

    val registry
        get() = Logger.getOrCreateLogger(storeName)
}
