/*
 * Sends each OkHttp logging line to the verbose logger with a prefix, and also appends it to the
 * app log when both configReader and its appInfo exist.
 */
package app.sdk.network

import app.logging.Logger
import app.sdk.SdkState
import app.sdk.info.appInfo
import app.sdk.core.config.appendLog
import com.owh.r.StringDecoder as TextDecoder
import okhttp3.logging.HttpLoggingInterceptor

class MessageLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        Logger.verboseFormatArgs(TextDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 59) + message)
        SdkState.configReader?.appInfo?.appendLog(message = message)
    }

}
