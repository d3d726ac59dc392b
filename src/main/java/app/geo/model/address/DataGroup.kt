package app.geo.model.address

import app.strings.RawHourEntry
import com.google.gson.annotations.SerializedName

/** The hourly forecast (the `hourly` part of the hourly response): sky, wind and temperature by the hour. */
class DataGroup {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("skycon")
    var datetimes: List<DatetimeValue<String>>? = null

    @SerializedName("wind")
    var hourly: List<RawHourEntry.Wind>? = null

    @SerializedName("temperature")
    var temperatures: List<DatetimeValue<Float>>? = null

    /** The server time of the response that brought it. */
    var updateTime: Long = 0L

    val values: List<DatetimeValue<Float>>? get() = temperatures
}
