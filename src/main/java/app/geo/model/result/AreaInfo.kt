/*
 * Area record parsed from JSON; citycode is private and unreadable.
 */
package app.geo.model.result

import com.google.gson.annotations.SerializedName

data class AreaInfo(
    @SerializedName("citycode") private val citycode: Int,
    @SerializedName("areaName") val areaName: String,
    @SerializedName("adcode") val adcode: String
)
