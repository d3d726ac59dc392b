/*
 * Gson fills this from JSON carrying ip, isp, city and location keys; city is the only public
 * field, ranges and names are read through their getters, and the rest stay private.
 */
package app.ipinfo

import com.google.gson.annotations.SerializedName

/**
 * Only ranges and names have defaults, so a Kotlin caller must supply every other field.
 */
data class IpInfo(

	@Suppress("UNUSED")
	@SerializedName("adcode")
	private val adcode: String,
	@SerializedName("city")
	val city: String,
	@Suppress("UNUSED")
	@SerializedName("country")
	private val country: String,
	@Suppress("UNUSED")
	@SerializedName("district")
	private val district: String,
	@Suppress("UNUSED")
	@SerializedName("info")
	private val info: String,
	@Suppress("UNUSED")
	@SerializedName("infocode")
	private val infoCode: String,
	@Suppress("UNUSED")
	@SerializedName("ip")
	private val ip: String,
	@Suppress("UNUSED")
	@SerializedName("isp")
	private val isp: String,
	@Suppress("UNUSED")
	@SerializedName("location")
	private val location: String,
	@Suppress("UNUSED")
	@SerializedName("province")
	private val province: String,
	@Suppress("UNUSED")
	@SerializedName("status")
	private val status: String,
	@SerializedName("ranges")
	private val ranges: List<String>? = null,
	@SerializedName("names")
	private val names: List<String?>? = null,
) {
	/** The date ranges of this entry (the home page's left rows show the first). */
	fun getRanges(): List<String>? = ranges

	/**
	 * Both the list and its entries may be null.
	 */
	fun getNames(): List<String?>? = names
}
