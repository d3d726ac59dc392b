package app.config.gate

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest
import app.session.state.Severity

/** Listens to the ad events for the gate: once an ad has closed, the gate no longer waits. */
class AdInitListener(private val checker: ConditionCheck) : ResultConsumer<TypedEvent<SessionRequest>> {
    override fun accept(event: TypedEvent<SessionRequest>) {
        if (event.listener == Severity.CLOSED) {
            checker.open()
        }
    }
}
