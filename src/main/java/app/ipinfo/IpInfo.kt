package app.ipinfo

import com.google.gson.annotations.SerializedName as oOOOOo0o

data class IpInfo(

	@Suppress("UNUSED")
	@oOOOOo0o("adcode")
	private val adcode: String,
	@oOOOOo0o("city")
	val city: String,
	@Suppress("UNUSED")
	@oOOOOo0o("country")
	private val country: String,
	@Suppress("UNUSED")
	@oOOOOo0o("district")
	private val district: String,
	@Suppress("UNUSED")
	@oOOOOo0o("info")
	private val info: String,
	@Suppress("UNUSED")
	@oOOOOo0o("infocode")
	private val infoCode: String,
	@Suppress("UNUSED")
	@oOOOOo0o("ip")
	private val ip: String,
	@Suppress("UNUSED")
	@oOOOOo0o("isp")
	private val isp: String,
	@Suppress("UNUSED")
	@oOOOOo0o("location")
	private val location: String,
	@Suppress("UNUSED")
	@oOOOOo0o("province")
	private val province: String,
	@Suppress("UNUSED")
	@oOOOOo0o("status")
	private val status: String,
	@oOOOOo0o("ranges")
	private val ranges: List<String>? = null,
	@oOOOOo0o("names")
	private val names: List<String?>? = null,
) {
	/** The date ranges of this entry (the home page's left rows show the first). */
	fun getRanges(): List<String>? = ranges

	fun getNames(): List<String?>? = names
}
