/*
 * Sends an event with a single key-value entry through EventForwarder, then registers the callback
 * through the host's observeCount, wrapped in an IntegerTrueConsumer.
 */
package app.settings.prefs.listeners

import app.binding.generated.EventForwarder
import com.owh.r.StringDecoder as TextDecoder
import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2
import com.owh.r.StringDecoder

class SettingsCallbackForwarder(private val host: SettingsHost) : ResultConsumer<ValueCallback2> {

    override fun accept(value: ValueCallback2) {
        EventForwarder.sendEvent(
                StringDecoder.decode(byteArrayOf(), 131),
                mapOf(TextDecoder.decode(byteArrayOf(), 184) to StringDecoder.decode(byteArrayOf(), 38))
        )
        // The event goes out on every call, before this observer is registered.
        host.observeCount(IntegerTrueConsumer(value))
    }
}
