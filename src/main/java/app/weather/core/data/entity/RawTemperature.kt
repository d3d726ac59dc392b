package app.weather.core.data.entity

import com.google.gson.annotations.SerializedName

/** One day of the daily forecast's temperature: its date, highest and lowest. */
class RawTemperature {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("max")
    var highTmp: Float? = null

    @SerializedName("min")
    var lowTmp: Float? = null
}
