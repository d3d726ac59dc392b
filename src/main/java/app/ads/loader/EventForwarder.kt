package app.ads.loader

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/** Hands each event to the wrapped consumer, then to every listener registered on the hub. */
class EventForwarder(private val delegate: ResultConsumer<TypedEvent<SessionRequest>>) :
    ResultConsumer<Any?> {
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val event = value as TypedEvent<SessionRequest>
        delegate.accept(event)
        EventHub.getInstance().listeners.forEach { it.accept(event) }
    }

}
