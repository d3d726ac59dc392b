/*
 * Receives untyped results, treats each as a TypedEvent, and for two listener ordinals logs the
 * host view model's current state label; every other ordinal is ignored.
 */
package app.adapter.observer

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import app.logging.Logger as LogHelper
import com.owh.r.StringDecoder

class EventHandler(private val host: ListingFragment) : ResultConsumer<Any> {
    override fun accept(payload: Any) {
        // An unchecked cast, so a payload that is not a TypedEvent throws ClassCastException.
        val event = payload as TypedEvent<*>
        // Only two event kinds (by ordinal) report the current state value
        when (event.listener.ordinal) {
            4 -> LogHelper.log(
                byteArrayOf(),
                71,
                StringDecoder.decode(byteArrayOf(), 198),
                host.viewModel.state().label
            )
            // state() is read at the moment the event arrives.
            3 -> LogHelper.log(
                byteArrayOf(),
                253,
                StringDecoder.decode(byteArrayOf(), 217),
                host.viewModel.state().label
            )
        }
    }
}
