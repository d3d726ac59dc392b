/*
 * Wraps a ValueCallback2 host as a Boolean ResultConsumer.
 */
package app.settings.prefs.listeners

import app.media.model2.ResultConsumer
import app.settings.callback.ValueCallback2

/**
 * 把 Boolean 结果转交给宿主的 [BooleanCallback]。
 */
class ToggleResultConsumer(
    private val host: ValueCallback2
) : ResultConsumer<Boolean> {

    /**
     * The cast assumes the host also implements BooleanCallback; any other host makes each call
     * throw ClassCastException.
     */
    override fun accept(value: Boolean) {
        val NEW_VALUE = AnimationState.VERSION
        (host as BooleanCallback).onResult(value)
    }
}
