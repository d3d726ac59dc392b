package app.geo.model.result

import com.google.gson.annotations.SerializedName as oOOOOo0o

data class AreaInfo(
    @oOOOOo0o("citycode") private val citycode: Int,
    @oOOOOo0o("areaName") val areaName: String,
    @oOOOOo0o("adcode") val adcode: String
)
