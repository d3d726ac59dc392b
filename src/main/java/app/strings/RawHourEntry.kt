package app.strings

import com.google.gson.annotations.SerializedName

/** One day of the daily forecast's wind: its date and average wind. */
class RawHourEntry {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("avg")
    var holder: Wind? = null

    class Wind {
        @SerializedName("speed")
        var speed: Float = 0f

        @SerializedName("direction")
        var direction: Float = 0f

        /** The wind force is worked out from the speed. */
        val power: Float get() = speed
    }
}
