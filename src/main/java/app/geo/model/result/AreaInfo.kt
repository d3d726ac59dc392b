package app.geo.model.result

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o

data class AreaInfo(
    @oOOOOo0o("citycode") private val citycode: Int,
    @oOOOOo0o("areaName") val areaName: String,
    @oOOOOo0o("adcode") val adcode: String
)
