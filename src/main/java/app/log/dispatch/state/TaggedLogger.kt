/*
 * Reports ad callback events: each handler logs a message under the per-instance label, built from
 * a decoded prefix and the value of getElapsedTime(), then forwards a matching AdEvent through
 * dispatchState inherited from AsyncAction. The info, warning, debug, failure and delay-finished
 * handlers always dispatch. The two error paths dispatch ERROR only while the inherited finished
 * flag is still false. logText and onDelayFinished also pass a string payload along with their
 * event.
 */
package app.log.dispatch.state

import com.owh.r.StringDecoder
import ad.sdk.mediation.controller.AdInfo
import ad.sdk.mediation.controller.AdItem
import ad.sdk.mediation.controller.AdEventCallback
import app.binder.handler.AdEvent
import app.devicecheck.common.util.AppLog2 as AdLog
import app.text.builder.core.MessageBuilder
import com.owh.r.StringDecoder as TextDecoder

open class TaggedLogger(val tag: String) : AsyncAction(), AdEventCallback {
    companion object {
        const val MIN_LEVEL = 0
    }

    /**
     * Computed once at construction from a decoded prefix, the tag and a closing bracket, so every
     * message from one instance shares the same label.
     */
    val label = TextDecoder.decode(byteArrayOf(), 159) + tag + "]"

    override fun logInfo(item: AdItem) {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 3)).append(getElapsedTime())
        AdLog.log(label, MessageBuilder.buildWithSuffix(byteArrayOf(), 214, builder))
        dispatchState(AdEvent.INFO)
    }

    override fun logWarning(item: AdItem) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 164))
            .append(getElapsedTime())
        AdLog.log(label, MessageBuilder.buildWithTrailer(byteArrayOf(), 180, builder))
        dispatchState(AdEvent.WARNING)
    }

    fun logText(text: String) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 107))
            .append(getElapsedTime())
        AdLog.log(label, MessageBuilder.buildWithSuffix(byteArrayOf(), 82, builder))
        // Unlike logDebug, the caller's text goes along with the DEBUG event as its payload
        // instead of only the fixed log line.
        dispatchState(AdEvent.DEBUG, text)
    }

    override fun logDebug(item: AdItem) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 44))
            .append(getElapsedTime())
        AdLog.log(label, MessageBuilder.buildWithSuffix(byteArrayOf(), 243, builder))
        dispatchState(AdEvent.DEBUG)
    }

    override fun logError(item: AdItem, error: AdInfo?) {
        val errorMsg = TextDecoder.decode(byteArrayOf(), 74) + getElapsedTime() +
            TextDecoder.decode(byteArrayOf(), 30)
        // For a null error the safe call yields null, which String.plus appends as the text null,
        // so the entry is still written.
        AdLog.log(label,
            message = errorMsg.plus(error?.toJson())
        )
        // Once finished is set, the error is still logged but no ERROR event is dispatched.
        if (!finished.get()) {
            dispatchState(AdEvent.ERROR)
        }
    }

    override fun onDelayFinished() {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 125)).append(getElapsedTime())
        val msg = MessageBuilder.buildWithSuffix(byteArrayOf(), 209, builder)
        AdLog.log(label, msg)
        dispatchState(AdEvent.DELAY_FINISHED, TextDecoder.decode(byteArrayOf(), 187))
    }

    override fun logFailure(item: AdItem) {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 84)).append(getElapsedTime())
        AdLog.log(label, MessageBuilder.buildWithSuffix(byteArrayOf(), 93, builder))
        dispatchState(AdEvent.FAILURE)
    }

    open fun logException(error: AdInfo) {
        AdLog.log(label,
            message = TextDecoder.decode(byteArrayOf(), 61) + getElapsedTime() +
                StringDecoder.decode(byteArrayOf(), 119) + error.toJson()
        )
        if (!finished.get()) {
            dispatchState(AdEvent.ERROR)
        }
    }
}
