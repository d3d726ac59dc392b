/*
 * Saves each received GeoAddress in the rx cache, under a key made by StringEncoder.encode. The
 * write runs when subscribeBy subscribes, and its success result is passed to UnitResultLambda.
 */
package app.core.network.session.callbacks

import app.cache.data.CacheStore
import app.geo.model.address.GeoAddress
import app.util.text.codec.strings.StringEncoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

object CacheRefreshConsumer : Consumer<GeoAddress> {
    override fun accept(result: GeoAddress) {
        val entry = LocationRepository.instance
        val cache = CacheStore.rxCache()
        cache.putEntrySingle(
            StringEncoder.encode(byteArrayOf(), 228),
            result,
        ).subscribeBy(
            onSuccess = UnitResultLambda,
        )
    }
}
