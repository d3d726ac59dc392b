/*
 * Maps an incoming address to an Observable. An address with coordinates is emitted as it is.
 * Otherwise the location key of the constructor's address drives a coroutine Flow that is bridged
 * to RxJava, and its results go through ResultMapper with both addresses. The return type is Any,
 * so callers must cast.
 */
package app.sheet.callback

import app.flow.collect.FetchLocationsFlow
import app.flow.collect.LocationCatchHandler
import app.flow.collect.LocationEmitter
import app.geo.model.address.GeoAddress
import app.flow.collect.LocationRepository
import app.logging.Logger
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx3.asObservable

internal class LoadObservableFunction(private val address: GeoAddress) : Function<Any, Any> {
    override fun apply(o: Any): Any {
        val geoAddress = o as GeoAddress
        return if (geoAddress.hasCoordinates()) {
            Observable.just(geoAddress)
        } else {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 219) + address)
            // The key comes from the constructor's address, not from the mapped input.
            val key = address.getLocationKey()
            val dataSource = LocationRepository.dataSource
            // An empty key skips the lookup
            val flow: Flow<Any> = if (key.isEmpty()) {
                flow(LocationEmitter(null))
            } else {
                // Upstream exceptions go to LocationCatchHandler, and the fetch runs on
                // Dispatchers.IO.
                flow(FetchLocationsFlow(dataSource, key, null))
                    .catch(LocationCatchHandler(null))
                    .flowOn(Dispatchers.IO)
            }
            flow.asObservable()
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST).map(
                    ResultMapper(geoAddress, address)
                ).toObservable()
        }
    }
}
