/*
 * Place summary parsed from JSON; citycode and subid are private, so callers read only adcode,
 * addressName, poiId and grade.
 */
package app.geo.model.result

import com.google.gson.annotations.SerializedName

data class PoiBrief(
    @SerializedName("adcode") val adcode: String,
    @SerializedName("citycode") private val citycode: String,
    @SerializedName("addressName") val addressName: String,
    @SerializedName("id") val poiId: String,
    @SerializedName("subid") private val subid: String,
    @SerializedName("grade") val grade: Int
) {
    /** The area's id, as the area picker names it. */
    val id: String get() = poiId
}
