/*
 * Holds a geocoding reply parsed by Gson; only the geocode list and infocode are readable from
 * outside.
 */
package app.location.lookup.model

import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
    @SerializedName("count") private val count: String,
    @SerializedName("geocodes") val geocodes: List<AddressInfo>,
    @SerializedName("info") private val info: String,
    @SerializedName("infocode") val infoCode: String,
    @SerializedName("status") private val status: String
)
