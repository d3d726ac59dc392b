package app.sdk.network

import app.logging.Logger
import app.sdk.SdkState
import app.sdk.core.config.appendLog
import com.owh.r.StringDecoder as TextDecoder
import imagebinder.api.mapper.ImageBinderMapper

class MessageLogger : ImageBinderMapper {

    override fun logMessage(message: String) {
        Logger.verboseFormatArgs(TextDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 59) + message)
        SdkState.configReader!!.appInfo.appendLog(message = message)
    }

}
