/*
 * Runs a worker's job through a CallbackToFutureAdapter. It reads the selected location, and if it
 * is valid, zips three SearchRepository requests for its coordinates and ad code on the IO
 * scheduler. The merged value goes to ComputeAlarmAction and any error goes to RetryOnErrorAction,
 * and these complete the future. Without a location, it completes with retry at once.
 */
package app.background.workscheduler

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker

import app.core.network.session.callbacks.LocationRepository
import app.core.network.session.callbacks.SearchRepository
import app.geo.model.address.GeoAddress
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class SyncResolver(
    @JvmField val source: SyncWorker
): CallbackToFutureAdapter.Resolver<ListenableWorker.Result> {
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<ListenableWorker.Result>): Any {
        // Yields null when nothing is selected, when the selection is not valid, or when its
        // payload is null; a non-null payload of another type makes the cast throw.
        val lastLocation = LocationRepository.selectedItem.value?.takeIf { it.isValid }?.payload as GeoAddress?

        val resolverReference = lastLocation
            ?.let { location ->
                val latitude = location.latitude
                val longitude = location.longitude
                val locationKey = location.adCode
                // The three requests are combined into a single result before the worker handles it
                Observable.zip(
                    SearchRepository.loadHeaderModel(latitude, longitude, locationKey),
                    SearchRepository.loadDataGroup(latitude, longitude, locationKey),
                    SearchRepository.loadForecastData(latitude, longitude, locationKey),
                    ResultMerger
                ).subscribeOn(Schedulers.io())
            }
            ?.also {
                // Subscribing starts the requests; zip emits only after all three sources emit, so
                // a failure of any one reaches the error action.
                it.subscribeBy(
                    onError = RetryOnErrorAction(completer),
                    onNext = ComputeAlarmAction(completer, source)
                )
            }

        // The return value serves as the adapter's debug tag: the Observable when a location
        // exists, otherwise the constant.
        return resolverReference
            ?: run {
                completer.set(ListenableWorker.Result.retry())
                val logger = Logger.getLogger(TextDecoder.decode(byteArrayOf(), 227))
                val message = TextDecoder.decode(byteArrayOf(), 99)
                logger.delegate.log("", message, null)
                NO_LOCATION_SAVED
            }
    }

    companion object {
        @Suppress("HardCodedStringLiteral")
        private const val NO_LOCATION_SAVED = ""
    }
}
