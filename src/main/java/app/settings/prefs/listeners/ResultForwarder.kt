package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

/** Hands the host's sync result on to a step's callback: true once a result has come. */
class ResultForwarder(private val callback: ValueCallback2) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        callback.accept(value != null)
    }
}
