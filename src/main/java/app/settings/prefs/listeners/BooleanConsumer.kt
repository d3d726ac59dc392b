package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback

class BooleanConsumer(
    val callback: ValueCallback<Boolean>
) : ResultConsumer {
    override fun accept(value: Any?) {
        callback.accept(value as Boolean)
    }
}
