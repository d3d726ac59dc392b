package app.geo.model.result

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o

data class PoiBrief(
    @oOOOOo0o("adcode") val adcode: String,
    @oOOOOo0o("citycode") private val citycode: String,
    @oOOOOo0o("addressName") val addressName: String,
    @oOOOOo0o("id") val poiId: String,
    @oOOOOo0o("subid") private val subid: String,
    @oOOOOo0o("grade") val grade: Int
)
