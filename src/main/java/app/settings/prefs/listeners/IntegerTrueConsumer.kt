package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

/** Takes the host's pending count and tells a step's callback it is done (true). */
class IntegerTrueConsumer(private val callback: ValueCallback2) : ResultConsumer<Int> {

    override fun accept(value: Int) {
        callback.accept(true)
    }
}
