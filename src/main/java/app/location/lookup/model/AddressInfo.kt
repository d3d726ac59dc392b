/*
 * Gson model of an address lookup result, where all fields are private. parseLocation turns the
 * comma-separated location string into a LatLng, with longitude first and latitude second.
 */
package app.location.lookup.model

import app.location.model.LatLng
import com.google.gson.annotations.SerializedName

/**
 * file: app.location.lookup.model.AddressInfo.kt
 */
data class AddressInfo(

    @SerializedName("adcode")
    private val adCode: String,

    @SerializedName("city")
    private val city: Any,

    @SerializedName("citycode")
    private val cityCode: String,

    @SerializedName("country")
    private val country: String,

    @SerializedName("district")
    private val district: Any,

    @SerializedName("formatted_address")
    private val formattedAddress: Any,

    @SerializedName("level")
    private val level: Any,

    /**
     * 经纬度逗号分隔
     */
    @SerializedName("location")
    private val location: String,

    @SerializedName("province")
    private val province: Any,

    @SerializedName("township")
    private val township: Any
) {
    /**
     * LatLng获取经纬度
     */
    @SerializedName("latlon")
    private val latLng: LatLng? = null

    /**
     * 获取经纬度
     */
    fun parseLocation(): LatLng? {

        // The -1.0 pair is returned as-is whenever the split does not give exactly two parts, such
        // as for "" or "1,2,3".
        val latLng = LatLng(-1.0, -1.0)
        val latLngStr = location.split(',')
        if (latLngStr.size == 2) {
            latLng.longitude = latLngStr[0].toDouble()
            latLng.latitude = latLngStr[1].toDouble()
        }
        return latLng
    }
}
