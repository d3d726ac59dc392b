/*
 * Forwards each received event's listener to the fragment's data source, finishes the host
 * activity when the listener's ordinal is 4, 6 or 7, then records the event in the default
 * preference store.
 */
package app.config.strings

import app.ads.model.TypedEvent
import com.owh.r.StringDecoder as Decode
import app.init.callback.store.PrefStore
import app.media.model2.ResultConsumer

internal class Resource(val fragment: ItemFragment) : ResultConsumer<Any?> {
    override fun accept(o: Any?) {
        // A null or non-TypedEvent input throws here, before anything is forwarded or recorded.
        val event = o as TypedEvent<*>
        val i = event.listener.ordinal
        fragment.dataSource.accept(event.listener)
        // Only these states close the host screen
        when (i) {
            4 -> fragment.finishHostActivity()
            6, 7 -> fragment.finishHostActivity()
        }
        PrefStore.openDefaultStore().record(
            "",
            Decode.decode(ByteArray(0), 170) + event
        )
    }
}
