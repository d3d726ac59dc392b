package app.core.network.session.callbacks

import app.geo.model.address.GeoAddress
import io.reactivex.rxjava3.functions.Consumer

/** Checks a place found without an AMap fix: one without coordinates fails the lookup. */
object LocationValidationSubscriber : Consumer<Any> {
    override fun accept(item: Any) {
        if (item is GeoAddress && !item.hasCoordinates()) {
            throw IllegalStateException("located place has no coordinates: $item")
        }
    }
}
