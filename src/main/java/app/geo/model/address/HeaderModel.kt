package app.geo.model.address

import app.strings.AirQualityItem
import app.strings.RawHourEntry
import app.strings.ResourceStrings
import com.google.gson.annotations.SerializedName

/** The realtime weather (the `realtime` part of the realtime response). */
class HeaderModel {
    @SerializedName("status")
    var status: String = ""

    @SerializedName("temperature")
    var temperature: Float = 0f

    @SerializedName("humidity")
    var humidity: Float = 0f

    @SerializedName("pressure")
    var pressure: Float = 0f

    @SerializedName("visibility")
    var visibility: Float = 0f

    /** The sky condition's code. */
    @SerializedName("skycon")
    var iconCode: String = ""

    @SerializedName("wind")
    var wind: RawHourEntry.Wind = RawHourEntry.Wind()

    @SerializedName("air_quality")
    var airQuality: AirQuality = AirQuality()

    @SerializedName("life_index")
    var lifeIndex: LifeIndex = LifeIndex()

    val title: String get() = status

    val windSpeed: String get() = iconCode

    val windDirection: String get() = ResourceStrings.resolve(iconCode)

    class AirQuality {
        @SerializedName("aqi")
        var aqi: AirQualityItem.Aqi? = null
    }

    class LifeIndex {
        @SerializedName("ultraviolet")
        var uv: Level = Level()

        @SerializedName("life")
        var life: Level = Level()

        @SerializedName("coldRisk")
        var cold: Level = Level()

        @SerializedName("dressing")
        var dressing: Level = Level()

        @SerializedName("comfort")
        var comfort: Level = Level()
    }

    class Level {
        @SerializedName("index")
        var index: Int = 0

        @SerializedName("desc")
        var text: String? = null
    }
}
