/*
 * Registers each incoming callback through the host's observeSync, wrapped in a ResultForwarder.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

class ForwardingConsumer(private val host: SettingsHost) : ResultConsumer<ValueCallback2> {

    override fun accept(value: ValueCallback2) {
        host.observeSync(ResultForwarder(value))
    }
}
