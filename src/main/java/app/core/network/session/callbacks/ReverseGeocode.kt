package app.core.network.session.callbacks

import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.location.lookup.model.RegeoResult
import app.main.feature.location.receiver.LocationRepository
import io.reactivex.rxjava3.core.Flowable

/** The search radius of a reverse lookup around an address, in metres (the AMap regeo service's default). */
private const val REGEO_RADIUS_METRES = 1000

/** The address's coordinates as the lookups write them: "longitude,latitude". */
fun GeoAddress.getCoordinates(): String = "$longitude,$latitude"

fun GeoAddress.getLongitude(): String = longitude

fun GeoAddress.getLatitude(): String = latitude

/** How far around the address a reverse lookup searches ([REGEO_RADIUS_METRES]). */
fun GeoAddress.getRadius(): Int = REGEO_RADIUS_METRES

/**
 * Looks up the address at [longitude], [latitude] (AMap regeo, through [LocationRepository.queryByKeys]); the service
 * searches its own default radius, which is [REGEO_RADIUS_METRES], so [radius] only names it.
 */
@Suppress("UNUSED_PARAMETER")
fun SearchRepository.reverseGeocode(longitude: String, latitude: String, radius: Int): Flowable<ItemState<RegeoResult>> =
    LocationRepository.queryByKeys(latitude, longitude)

fun GeoAddress.getFormattedAddress(): String = formattedAddress

fun GeoAddress.setFormattedAddress(value: String) {
    formattedAddress = value
}

/** Keeps [value] as the address's area code; none known keeps an empty code. */
fun GeoAddress.setAdCode(value: String?) {
    adCode = value ?: ""
}

/** Keeps [value] as the address's name; none known keeps an empty name. */
fun GeoAddress.setName(value: String?) {
    name = value ?: ""
}

fun GeoAddress.setLatitude(value: String) {
    latitude = value
}

fun GeoAddress.setLongitude(value: String) {
    longitude = value
}
