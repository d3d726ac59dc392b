/*
 * Wraps each incoming callback in a BooleanConsumer and registers it through the host's
 * observeReady.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

class EventDispatcher(private val host: SettingsHost) : ResultConsumer<ValueCallback2> {

    override fun accept(callback: ValueCallback2) {
        host.observeReady(BooleanConsumer(callback))
    }
}
