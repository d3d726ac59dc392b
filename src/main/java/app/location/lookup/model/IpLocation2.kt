/*
 * Holds an IP-location reply parsed by Gson, with most fields private and reached only through
 * methods that convert them: the location text becomes a LatLng and invTime becomes milliseconds.
 */
package app.location.lookup.model

import com.google.gson.annotations.SerializedName
import app.location.model.LatLng

data class IpLocation2(
        @SerializedName("adcode") val adcode: String,
        @SerializedName("city") val city: String,
        @SerializedName("country") private val country: String,
        @SerializedName("district") val district: String,
        @SerializedName("info") private val info: String,
        @SerializedName("infocode") private val infoCode: String,
        @SerializedName("ip") private val ip: String,
        @SerializedName("isp") private val isp: String,
        @SerializedName("location") private val location: String,
        @SerializedName("province") private val province: String,
        @SerializedName("status") private val status: String,
        @SerializedName("invTime") private val invTime: String
) {
    // "location" holds two comma-separated numbers; (-1, -1) when it is not a pair.
    fun parseLocation(): LatLng {
        var latLng = LatLng(-1.0, -1.0)
        val list = location.split(',')
        if (list.size == 2) {
            latLng.latitude = list[0].toDouble()
            latLng.longitude = list[1].toDouble()
        }
        return latLng
    }

    /**
     * Country is private in the constructor, so this getter is its only public access.
     */
    fun getCountry(): String = country

    // invTime is in seconds; 0 when it cannot be parsed.
    fun getInvTimeMillis(): Long {
        return try {
            val invTimeLong = invTime.toLong()
            // Example: "30" gives 30000.
            invTimeLong * 1000
        } catch (e: Exception) {
            0L
        }
    }
}
