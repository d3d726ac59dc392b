/*
 * Turns a reverse-geocode lookup state into an address for an RxJava map step, with the payload
 * carrying the Location that was looked up. A success with an address component yields a filled
 * address, and every other case throws, which reaches the chain's subscriber as an error.
 */
package app.core.network.session.callbacks

import android.location.Location
import app.livedata.ItemState
import app.location.lookup.model.RegeoResult
import app.geo.model.address.GeoAddress
import app.core.util.strings.StringMetrics as StringCalls
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

class LocationMapper(@JvmField val payload: Any?) : Function<ItemState<*>, Any> {
    override fun apply(o: ItemState<*>): Any {
        return if (o.isSuccess()) {
            val regeo = o.data as RegeoResult?
            val component = regeo?.addressComponent
            // A success whose result is null or lacks an address component still throws, so this
            // method never returns an empty address.
            if (component != null) {
                val geo = GeoAddress()
                geo.name = component.cityName
                val code = component.adcode
                // Long codes keep their first four characters plus a fixed suffix
                geo.adCode = (if (StringCalls.lengthOf(byteArrayOf(), 70, code) >= 6) code.substring(0, 4) + StringDecoder.decode(byteArrayOf(), 0) else code)
                geo.setDistrict(component.district as? String ?: "")
                // The payload must be a Location here, or this cast throws ClassCastException.
                val location = payload as Location
                geo.latitude = location.latitude.toString()
                geo.longitude = location.longitude.toString()
                geo.cityName = component.township as? String ?: ""
                geo
            } else {
                throw RuntimeException(TextDecoder.decode(byteArrayOf(), 79))
            }
        } else if (o.isError()) {
            // Error and any other non-success state both throw, with the payload appended to the
            // message so the failed lookup can be identified.
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 77) + payload)
        } else {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 197) + payload)
        }
    }
}
