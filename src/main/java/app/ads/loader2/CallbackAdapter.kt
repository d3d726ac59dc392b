/*
 * Adapts the ResultCallback interface so that each accepted event and token goes straight into
 * AdSlotLoader.transition.
 */
package app.ads.loader2

import app.media.model2.ResultCallback
import app.binder.handler.AdEvent

/**
 * Передаёт события обратно в [AdSlotLoader].
 */
internal class CallbackAdapter(val handler: AdSlotLoader) : ResultCallback<AdEvent, String> {
    override fun accept(payload: AdEvent, token: String) {
        handler.transition(payload, token)
    }
}
