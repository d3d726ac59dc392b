/*
 * Turns each incoming location into a Flowable. A real fix is passed straight through, while the
 * repository's placeholder location starts a new fetch through the location service.
 */
package app.core.network.session.callbacks

import android.location.Location
import app.flow.collect.LocationFetchJob
import app.main.feature.location.receiver.LocationRepository
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable

object LocationFlowMapper2 : Function<Location, Flowable<Location>> {
    override fun apply(location: Location): Flowable<Location> {
        // The placeholder location means no real fix yet, so a fresh one is fetched
        return if (location == LocationRepository.placeholderLocation) {
            // The fetch result is bridged to an Observable and then to a Flowable that keeps only
            // the latest item under backpressure. It subscribes on the IO scheduler.
            LocationRepository.locationService.fetch(
                LocationFetchJob(LocationRepository.locationService)
            ).asObservable()
                .toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
        } else Flowable.just(location)
    }
}
