/*
 * Handles results delivered to an AppInfoFragment, branching on the event's listener ordinal to
 * either append a decoded label with the current info's name or report an event under that name
 * with one decoded key-value pair.
 */
package app.decode.handler.feature.appinfo.screen.view.callback

import app.storage.scan.EventReporter
import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer
import com.owh.r.StringDecoder as KeyedDecoder
import app.util.text.StringAppender
import app.decode.handler.AppInfoFragment
import com.owh.r.StringDecoder

class AppInfoConsumer(@JvmField val fragment: AppInfoFragment) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // The unchecked cast throws for null or any non-TypedEvent input, so nothing else should
        // reach this consumer.
        val event = o as TypedEvent<*>
        // Only the event types with ordinals 3 and 4 are handled
        when (event.listener.ordinal) {
            3 -> {
                val name = fragment.viewModel.getInfo().name
                val label = StringDecoder.decode(byteArrayOf(), 34)
                StringAppender.append(byteArrayOf(), 111, label, name)
            }
            4 -> EventReporter.report(
                fragment.viewModel.getInfo().name,
                mapOf(KeyedDecoder.decode(byteArrayOf(), 62) to KeyedDecoder.decode(byteArrayOf(), 91))
            )
        }
    }
}
