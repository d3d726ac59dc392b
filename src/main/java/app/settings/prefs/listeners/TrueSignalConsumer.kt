package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

/** Tells a step's callback whether the signal it got was true. */
class TrueSignalConsumer(private val callback: ValueCallback2) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        callback.accept(value == true)
    }
}
