package app.init.callback.store

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest

/** Hands the events of a launched ad screen on to [target]. */
class ActionCallback(private val target: ResultConsumer<Any>) : ResultConsumer<TypedEvent<SessionRequest>> {
    override fun accept(value: TypedEvent<SessionRequest>) {
        target.accept(value)
    }
}
