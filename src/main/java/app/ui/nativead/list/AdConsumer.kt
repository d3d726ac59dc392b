/*
 * Forwards each TypedEvent's listener to the owning adapter's adSource; other inputs throw
 * ClassCastException.
 */
package app.ui.nativead.list

import app.ads.model.TypedEvent
import app.media.model2.ResultConsumer

class AdConsumer(val adapter: NativeAdAdapter) : ResultConsumer<Any> {


    override fun accept(o: Any) {
        o as TypedEvent<*>
        adapter.adSource.accept(o.listener)
    }
}
