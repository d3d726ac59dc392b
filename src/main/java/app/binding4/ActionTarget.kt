package app.binding4

import android.view.View
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.session.state.SessionRequest
import app.session.state.Slot

/**
 * Callback of a banner loaded for one of [slots]: counts the event on the slot the session was made for,
 * then lays [layout] out again so the banner's space is measured.
 */
class ActionTarget(val layout: View, val slots: List<Slot>) : ResultConsumer<TypedEvent<SessionRequest>> {

    override fun accept(value: TypedEvent<SessionRequest>) {
        val key = value.ignored.key
        slots.firstOrNull { it.descriptor.name == key }?.let { it.count++ }
        layout.requestLayout()
    }
}
