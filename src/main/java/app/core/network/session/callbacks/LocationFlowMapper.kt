/*
 * Turns each AMapLocation fix into a Flowable for an RxJava flatMap chain. On a successful fix it
 * logs a multi-line dump of the fix's fields and copies coordinates and area data into a
 * GeoAddress. It then either emits that address at once or, when no AOI or POI name is known, asks
 * LocationRepository to look it up by coordinates and maps the result through ResultMapper2. On a
 * failed fix the fix itself is not used: a new LocationRepository location stream is started,
 * passed through LocationFlowMapper2 and LocationForecastMapper, with LocationValidationSubscriber
 * run on each item and LocationTrafficPacketSeeder on completion.
 */
package app.core.network.session.callbacks

import android.content.Context
import app.binding.generated.AppInitializer
import app.geo.model.address.GeoAddress
import app.main.feature.location.receiver.LocationRepository
import app.logging.Logger
import com.owh.r.StringDecoder as TextDecoder
import com.amap.api.location.AMapLocation
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function

/**
 * Implements the RxJava Function interface so a stream of fixes can be flatMapped through it; the
 * result is typed Flowable<*>, so the branches may emit different item types.
 */
class LocationFlowMapper(val context: Context)
    : Function<AMapLocation, Flowable<*>> {

    override fun apply(location: AMapLocation): Flowable<*> {
        // Only a fix whose errorCode equals LOCATION_SUCCESS takes this branch; any other code
        // takes the fallback branch below.
        return if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            // Each label is followed by one field of the fix and a newline, and the current system
            // time is appended last, so the log records when the fix was handled.
            val info = StringBuilder()
            info.append(StringDecoder.decode(byteArrayOf(), 227))
                .append(StringDecoder.decode(byteArrayOf(), 45)).append(location.locationType).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 66)).append(location.longitude).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 183)).append(location.latitude).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 212)).append(location.accuracy).append(TextDecoder.decode(byteArrayOf(), 238))
                .append(TextDecoder.decode(byteArrayOf(), 85)).append(location.provider).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 153)).append(location.speed).append(TextDecoder.decode(byteArrayOf(), 188))
                .append(StringDecoder.decode(byteArrayOf(), 207)).append(location.bearing).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 144)).append(location.satellites).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 52)).append(location.country).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 198)).append(location.province).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 121)).append(location.city).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 59)).append(location.cityCode).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 82)).append(location.district).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 70)).append(location.adCode).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 254)).append(location.address).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 89)).append(location.poiName).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 61)).append(location.aoiName).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 56)).append(location.description).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 192)).append(location.locationDetail).append("\n")
                .append(StringDecoder.decode(byteArrayOf(), 28)).append(location.street).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 7)).append(location.streetNum).append("\n")
                .append(TextDecoder.decode(byteArrayOf(), 171)).append(System.currentTimeMillis()).append("\n")

            // 记录定位信息
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 95) + info)

            // Coordinates are converted with toString, so the repository query below receives them
            // in that text form.
            val amapAddress = GeoAddress()
            amapAddress.latitude = location.latitude.toString()
            amapAddress.longitude = location.longitude.toString()
            amapAddress.setAdCode(location.adCode)
            amapAddress.setDistrict(location.district)
            amapAddress.name = location.city
            amapAddress.cityName = location.street

            // Prefer the AOI name, fall back to the POI name
            val addressBuilder = StringBuilder()
            // Example: an empty aoiName with poiName "Park" gives formattedAddress "Park"; if both
            // are empty it stays empty, which triggers the coordinate lookup below.
            if (location.aoiName.length > 0) {
                addressBuilder.append(location.aoiName)
            } else if (location.poiName.length > 0) {
                addressBuilder.append(location.poiName)
            }
            amapAddress.formattedAddress = addressBuilder.toString()

            // Example: formattedAddress "Haidian" with district "Haidian" makes formattedDistrict
            // the city; any other name keeps the district.
            amapAddress.formattedDistrict = if (amapAddress.formattedAddress != location.district) {
                location.district
            } else {
                location.city
            }

            // No address name known: look it up by coordinates
            if (amapAddress.formattedAddress.isEmpty()) {
                // The partly filled amapAddress is handed to ResultMapper2, so the lookup result
                // is mapped together with the fields already set here.
                LocationRepository
                    .queryByKeys(amapAddress.longitude, amapAddress.latitude)
                    .map(ResultMapper2(amapAddress))
            } else {
                // A known name needs no lookup, so the address is emitted as a single-item stream
                // that then completes.
                Flowable.just<GeoAddress>(amapAddress)
            }

        } else {

            // With network type 2 the repository is asked for a location through
            // getLocationWithTimeout(2000); any other type uses the plain location stream.
            if(AppInitializer.getNetworkType()==2){
                // Both paths share the same steps in the same order: LocationForecastMapper
                // receives what LocationFlowMapper2 emits, and doOnNext and doOnComplete add side
                // effects without replacing the items.
                LocationRepository
                    .getLocationWithTimeout(2000  )
                    .flatMap(LocationFlowMapper2)
                    .flatMap(LocationForecastMapper)
                    .doOnNext(LocationValidationSubscriber)
                    .doOnComplete(LocationTrafficPacketSeeder)
            }else{
                LocationRepository
                    .location
                    .flatMap(LocationFlowMapper2)
                    .flatMap(LocationForecastMapper)
                    .doOnNext(LocationValidationSubscriber)
                    .doOnComplete(LocationTrafficPacketSeeder)
            }


        }
    }
}
