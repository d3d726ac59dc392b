package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.media.model2.ResultConsumer as ValueCallback

class BooleanResultConsumer(
    val callback: ValueCallback<Boolean>
) : ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        callback.accept(value as Boolean)
    }
}
