package app.strings

import com.google.gson.annotations.SerializedName

/** The daily forecast's life indices, one entry a day each. */
class RawDayData {
    @SerializedName("ultraviolet")
    var conditions: List<Level>? = null

    @SerializedName("carWashing")
    var nightConditions: List<Level>? = null

    @SerializedName("coldRisk")
    var dayWinds: List<Level>? = null

    @SerializedName("dressing")
    var nightWinds: List<Level>? = null

    @SerializedName("comfort")
    var levels: List<Level>? = null

    class Level {
        @SerializedName("date")
        var date: String = ""

        @SerializedName("index")
        var index: String = ""

        @SerializedName("desc")
        var text: String? = null
    }
}
