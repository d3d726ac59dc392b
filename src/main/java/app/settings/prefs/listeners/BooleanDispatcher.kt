/*
 * Passes a Boolean result to the callback's logElapsed.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

class BooleanDispatcher(private val event: ValueCallback2) : ResultConsumer<Boolean> {

    /**
     * The cast throws ClassCastException unless the callback is a SettingsValueCallback.
     */
    override fun accept(value: Boolean) {
        (event as SettingsValueCallback).logElapsed(value)
    }
}
