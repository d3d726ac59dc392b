package app.geo.model.result

import com.google.gson.annotations.SerializedName as oOOOOo0o

data class PoiBrief(
    @oOOOOo0o("adcode") val adcode: String,
    @oOOOOo0o("citycode") private val citycode: String,
    @oOOOOo0o("addressName") val addressName: String,
    @oOOOOo0o("id") val poiId: String,
    @oOOOOo0o("subid") private val subid: String,
    @oOOOOo0o("grade") val grade: Int
) {
    /** The area's id, as the area picker names it. */
    val id: String get() = poiId
}
