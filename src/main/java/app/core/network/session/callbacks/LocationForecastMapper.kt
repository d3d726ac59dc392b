/*
 * Maps a location event to a Flowable of address data, choosing the path by the event's runtime
 * type. An ItemState carrying an IpLocation becomes a GeoAddress built locally and emitted once.
 * An Android Location is resolved through LocationRepository.queryByKeys, and LocationMapper then
 * maps that result. Any other input throws RuntimeException, and so does an ItemState whose
 * payload is not an IpLocation.
 */
package app.core.network.session.callbacks

import android.location.Location
import app.livedata.ItemState
import app.logging.Logger as LogUtils
import app.main.feature.location.receiver.LocationRepository
import app.location.lookup.model.IpLocation
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

object LocationForecastMapper : Function<Any, Flowable<*>> {
    override fun apply(location: Any): Flowable<*> {
        val listLiveDataHolder: ListLiveDataHolder = ListLiveDataHolder
        LogUtils.verboseFormatPair(StringDecoder.decode(byteArrayOf(), 62), StringDecoder.decode(byteArrayOf(), 238) + location + StringCipher.decode(byteArrayOf(), 156))
        if (location is ItemState<*>) {
            val state: ItemState<*> = location
            LogUtils.verboseFormatPair(StringCipher.decode(byteArrayOf(), 19), StringCipher.decode(byteArrayOf(), 190) + state.payload)
            val payload = state.payload
            if (payload !is IpLocation) {
                throw RuntimeException(StringCipher.decode(byteArrayOf(), 168) + location)
            }
            val adCodeLoc: IpLocation = payload
            ListLiveDataHolder.logger.value.logWarn(StringCipher.decode(byteArrayOf(), 175) + adCodeLoc + StringDecoder.decode(byteArrayOf(), 192) + adCodeLoc.parseLocation().longitude + StringDecoder.decode(byteArrayOf(), 186) + adCodeLoc.parseLocation().latitude)
            val address: GeoAddress = GeoAddress()

            // A null ad code becomes an empty string, which takes the short branch below and is
            // stored as empty.
            val adCode: String = adCodeLoc.getAdCode() ?: ""
            // Long codes are cut to their first four digits plus a fixed suffix
            address.adCode = if (adCode.length >= 6) adCode.substring(0, 4) + StringDecoder.decode(byteArrayOf(), 0) else adCode
            // The city is passed on exactly as returned, while a null district is replaced with an
            // empty string.
            address.setName(adCodeLoc.getCity())
            address.setDistrict(adCodeLoc.getDistrict() ?: "")
            // parseLocation is called again for each coordinate, and each Double is stored as its
            // toString text.
            address.setLatitude(adCodeLoc.parseLocation().latitude.toString())
            address.setLongitude(adCodeLoc.parseLocation().longitude.toString())
            return Flowable.just<GeoAddress>(address)
        } else if (location is Location) {
            ListLiveDataHolder.logger.value.logWarn(StringDecoder.decode(byteArrayOf(), 229) + location.getLongitude() + StringDecoder.decode(byteArrayOf(), 26) + location.getLatitude())
            // Longitude is passed as the first key and latitude as the second. LocationMapper
            // receives the original Location.
            return LocationRepository.queryByKeys(location.getLongitude().toString(), location.getLatitude().toString()).map(LocationMapper(location))
        } else {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 163) + location)
        }
    }
}
