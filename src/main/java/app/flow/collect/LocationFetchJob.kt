package app.flow.collect

import android.location.Location
import android.location.LocationManager
import app.main.feature.location.lookup.remote.service.LocationService
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Fetches a fresh fix from [service]'s IP location and emits it as a [Location]; emits nothing when the
 * lookup gives no place.
 */
class LocationFetchJob(
    private val service: LocationService,
    continuation: Continuation<*>? = null
) : suspend (FlowCollector<Location>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Location>) {
        val state = service.observe().first()
        val data = state.data
        if (state.isSuccess() && data != null) {
            val latLng = data.parseLocation()
            collector.emit(Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = latLng.latitude
                longitude = latLng.longitude
            })
        }
    }
}
