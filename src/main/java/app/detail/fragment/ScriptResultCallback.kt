package app.detail.fragment

import android.webkit.ValueCallback
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder

/**
 * Value callback that logs the URL held by the [WebViewModel] when a value arrives.
 */
class ScriptResultCallback(@JvmField val payload: WebViewModel) : ValueCallback<String> {

    override fun onReceiveValue(result: String?) {
        // Log the model's URL; the received value itself is not used
        Logger.logDebug(
            TextDecoder.decode(
                byteArrayOf(),
                134
            ).plus(payload.urlLiveData)
        )
    }
}
