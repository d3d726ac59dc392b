package app.weather.core.data.entity

import com.google.gson.annotations.SerializedName

/** One day's sunrise and sunset. */
class RawAstro {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("sunrise")
    var sunrise: AstroTime = AstroTime()

    @SerializedName("sunset")
    var sunset: AstroTime = AstroTime()

    class AstroTime {
        @SerializedName("time")
        var text: String = ""
    }
}
