/*
 * Converts a reverse-geocode state into the GeoAddress it was built with, filling in that
 * address's display text and ad code. Only a success state is used, and error, loading and other
 * states throw. The text comes from the first usable source in this order: the first POI's name,
 * the building name, the street, then adcode, township or city name. The same source instance is
 * mutated and returned.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.logging.Logger
import app.location.lookup.model.PoiItem
import app.location.lookup.model.RegeoResult
import app.location.lookup.model.StreetInfo
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder as BytesDecoder
import com.google.gson.Gson
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Function

class ResultMapper2(val source: GeoAddress) : Function<Any, GeoAddress> {

    override fun apply(result: Any): GeoAddress {
        result as ItemState<*>

        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 202)+result)
        return when {
            result.isSuccess()  -> {
                // A success without a payload throws here rather than returning an unfilled
                // address.
                val regeoResult = result.source as RegeoResult? ?: throw NullPointerException()
                val resolver = AddressResolver

                Logger.logWarning(BytesDecoder.decode(byteArrayOf(), 88)+regeoResult)

                val gson = Gson()
                // True only when the POI list exists and has at least one entry.
                if (regeoResult.pois?.isEmpty() == false) {
                    try {
                        val poiModel: PoiItem =
                            gson.fromJson(gson.toJson(regeoResult.pois[0]), PoiItem::class.java)
                        val name = poiModel.name
                        if (name != null) {
                            source.setFormattedAddress(name)
                            var adCode = regeoResult.addressComponent.adcode as? String
                            // Example: name "Park", adcode "Park", township "North" gives ad code
                            // "North"; with no township, the city name is used instead.
                            if (adCode == null || name == adCode) {
                                val township = regeoResult.addressComponent.township as? String
                                adCode = if (township != null && township != adCode) {
                                    township
                                } else {
                                    regeoResult.addressComponent.cityName
                                }
                            }
                            source.setAdCode(adCode)
                            Logger.logWarning(BytesDecoder.decode(byteArrayOf(), 209)+poiModel)
                            return source
                        }
                    } catch (ex: Exception) {
                        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 58)+ex)
                    }
                }

                // Reached when there are no POIs, the first has no name, or converting it failed;
                // a building whose name is empty or not a string is skipped.
                val districtInfo = regeoResult.addressComponent?.building
                if (districtInfo != null) {
                    val district = districtInfo.name as? String
                    if ((district ?: "").isNotEmpty()) {
                        source.setFormattedAddress(districtInfo.name as? String ?: "")
                        source.setAdCode(resolver.resolveAdCode(source.getFormattedAddress(), regeoResult))
                        return source
                    }
                }

                val streetNumber = regeoResult.addressComponent?.streetNumber
                if (streetNumber != null) {
                    try {
                        val streetInfo: StreetInfo? = gson.fromJson(gson.toJson(streetNumber), StreetInfo::class.java)
                        // A null street makes this cast throw, which is caught and leads on to the
                        // adcode fallback.
                        source.setFormattedAddress(streetInfo?.street as String)
                        source.setAdCode(resolver.resolveAdCode(source.getFormattedAddress(), regeoResult))
                        return source
                    } catch (ex: Exception) {
                        Logger.logWarning(BytesDecoder.decode(byteArrayOf(), 161)+ex)

                    }
                }

                // Last resort: the text becomes the adcode, else the township; with only a city
                // name, the ad code is left unchanged.
                val adcode = regeoResult.addressComponent.adcode as? String
                if (adcode != null) {
                    source.setFormattedAddress(adcode)
                    source.setAdCode(resolver.resolveAdCode(source.getFormattedAddress(), regeoResult))
                } else {
                    val township = regeoResult.addressComponent.township as? String
                    if (township != null) {
                        source.setFormattedAddress(township)
                        source.setAdCode(resolver.resolveAdCode(source.getFormattedAddress(), regeoResult))
                    } else {
                        source.setFormattedAddress(regeoResult.addressComponent.cityName)
                    }
                }
                source
            }

            // Error and unrecognized states throw with the state appended, so the failure reaches
            // the Rx error path.
            result.isError() -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 184)+result)

            result.isLoading() -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 30)+result)

            else -> throw RuntimeException(StringDecoder.decode(byteArrayOf(), 184)+result)
        }
    }
}
