package app.ipinfo

import ooooOO0o.ooO00O00.ooOoOo0.ooOo0o0O.oOOOOo0o

data class CityResult(
	@oOOOOo0o("country")
	val countries: Map<String, String>,
	@oOOOOo0o("city")
	val cities: List<RegionStats>,
	@oOOOOo0o("time")
	@Suppress("UNUSED")
	private val time: Long
)
