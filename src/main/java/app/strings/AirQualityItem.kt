package app.strings

import com.google.gson.annotations.SerializedName

/** The daily forecast's air quality: one AQI entry a day. */
class AirQualityItem {
    @SerializedName("aqi")
    var levels: List<Level>? = null

    class Level {
        @SerializedName("date")
        var date: String = ""

        @SerializedName("avg")
        var value: Aqi? = null
    }

    class Aqi {
        @SerializedName("chn")
        var index: Float = 0f
    }
}
