package app.ipinfo

import com.google.gson.annotations.SerializedName as oOOOOo0o

data class CityResult(
	@oOOOOo0o("country")
	val countries: Map<String, String>,
	@oOOOOo0o("city")
	val cities: List<RegionStats>,
	@oOOOOo0o("time")
	@Suppress("UNUSED")
	private val time: Long
)
