/*
 * Gson maps the JSON country map, city stats list and private time value here.
 */
package app.ipinfo

import com.google.gson.annotations.SerializedName

data class CityResult(
	@SerializedName("country")
	val countries: Map<String, String>,
	@SerializedName("city")
	val cities: List<RegionStats>,
	@SerializedName("time")
	@Suppress("UNUSED")
	private val time: Long
)
