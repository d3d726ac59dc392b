/*
 * Implements the ad event listener so that most of its callbacks only write a verbose log entry,
 * built from two strings looked up by integer key. Only onAdClosed does more: when the close
 * reports a retry, it invokes the supplied callback. The callback is a public mutable field, so
 * the owner can replace it after construction. Create, destroy, prepared and dismissed events do
 * nothing.
 */
package app.ads.callback

import android.content.Context
import app.logging.Logger
import app.navigation.model.AdEventListener
import app.navigation.model.ParcelableModel
import app.session.state.SessionRequest
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder

class AdEventForwarder(
    @JvmField var callback: () -> Unit,
) : AdEventListener {
    override val codeId: String
        get() = ""

    override fun onAdShowResult(
        showResult: Int,
        isCached: Boolean,
    ) {
        Logger.verboseFormat(
            text(140),
            text(161),
        )
    }

    override fun onAdClosed(
        showResult: Int,
        requestSuccess: Boolean,
        willRetry: Boolean,
    ) {
        Logger.verboseFormat(
            cipherText(60),
            text(101) + willRetry,
        )
        // Only willRetry decides the outcome, and showResult and requestSuccess are ignored. For
        // example, a close with willRetry false logs the text followed by "false" and returns
        // without calling callback.
        if (willRetry) {
            callback()
        }
    }

    override fun onAdRequested(context: Context, request: SessionRequest) {
        Logger.verboseFormat(
            text(142),
            cipherText(16),
        )
    }

    override fun onAdLoadFailed(context: Context, model: ParcelableModel) {
        Logger.verboseFormat(
            cipherText(72),
            text(149),
        )
    }

    override fun onResume() {
        Logger.verboseFormat(
            cipherText(155),
            text(149),
        )
    }

    override fun onAdClicked(context: Context, model: ParcelableModel) {
        Logger.verboseFormat(
            cipherText(91),
            text(85),
        )
    }

    override fun onCreate() = Unit

    override fun onDestroy() = Unit

    override fun onAdPrepared(context: Context, request: SessionRequest) = Unit

    override fun onAdDismissed(context: Context, request: SessionRequest) = Unit

    private companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 228)
        }

        /**
         * text and cipherText are equivalent: StringCipher is only an import alias for
         * StringDecoder, and both helpers pass an empty byte array with the given key.
         */
        fun text(key: Int): String = StringDecoder.decode(byteArrayOf(), key)

        fun cipherText(key: Int): String = StringCipher.decode(byteArrayOf(), key)
    }
}
