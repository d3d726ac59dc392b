package app.strings

import com.google.gson.annotations.SerializedName

/** One day of a daily value (humidity): its date and average. */
class RawDaily {
    @SerializedName("date")
    var date: String = ""

    @SerializedName("avg")
    var value: Float? = null
}
