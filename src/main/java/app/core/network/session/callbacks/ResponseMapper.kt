/*
 * Turns a located address into a reverse-geocode request inside an Rx chain, logging its
 * coordinates first.
 */
package app.core.network.session.callbacks

import app.logging.Logger
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder as BytesDecoder
import io.reactivex.rxjava3.functions.Function

object ResponseMapper : Function<Any, Any> {
    override fun apply(geoAddress: Any): Any {
        geoAddress as GeoAddress?

        if (geoAddress == null) {
            // A null input throws, which the Rx chain delivers as an error instead of a request.
            throw Exception()
        }
        Logger.logWarning(BytesDecoder.decode(byteArrayOf(), 1) + geoAddress.getCoordinates())
        // Longitude goes before latitude, then the radius; the result is passed on untyped.
        return SearchRepository.reverseGeocode(
            geoAddress.getLongitude(),
            geoAddress.getLatitude(),
            geoAddress.getRadius()
        )
    }
}
