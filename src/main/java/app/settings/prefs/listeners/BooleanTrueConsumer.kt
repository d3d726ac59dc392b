package app.settings.prefs.listeners

import app.media.model2.ResultConsumer

/** Tells a step's callback whether the value it got was true. */
class BooleanTrueConsumer(private val callback: ResultConsumer<Boolean>) : ResultConsumer<Any?> {

    override fun accept(value: Any?) {
        callback.accept(value == true)
    }
}
