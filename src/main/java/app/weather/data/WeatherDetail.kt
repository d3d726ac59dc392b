/*
 * Holds one weather reading as a Gson-mapped record. Constructor properties with @SerializedName
 * are read and written under short JSON keys. Properties marked @Transient become JVM transient
 * fields, which Gson skips by default, so code outside the JSON has to fill them. The getters for
 * date and dateText compute a value on first read and store it in the backing field. isHoliday
 * recomputes the holiday flag from dayType, and equals and hashCode both call it, so comparing or
 * hashing writes to holiday.
 */
package app.weather.data

import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The explicit overrides below replace the equals, hashCode and toString a data class would
 * generate. copy() and componentN are still generated from constructor properties only, so copy()
 * starts body properties such as date, dayType and pressure back at their initial values.
 */
@Suppress("unused")
data class WeatherDetail(@SerializedName("tlv") var temperatureLevel: Int = 0,
                         @Transient var updateTime: Date? = null, @SerializedName("t")
                         var temperature: CharSequence = "", @SerializedName("tl")
                         var lowTemperature: CharSequence = "", @SerializedName("th")
                         var highTemperature: CharSequence = "", @Transient var calendar: Calendar? = null,
                         @SerializedName("d")
                         var dayForecast: CharSequence = "",

                         @SerializedName("h")
                         var hourlyForecast: CharSequence = "",

                         @SerializedName("thlv")
                         var highTempLevel: Int = 0, @SerializedName("tllv")
                         var lowTempLevel: Int = 0, @Transient var feelTemperature: CharSequence = "",
                         @SerializedName("hu")
                         var humidity: CharSequence = "", @SerializedName("aqilv") var airQualityLevel: Int = 0,
                         @SerializedName("aqi")
                         var airQualityIndex: CharSequence = "", @SerializedName("wi")
                         var windScale: CharSequence = "", @SerializedName("wc") var windSpeed: CharSequence = "",
                         @SerializedName("wlv")
                         var windLevel: Int = 0, @SerializedName("wn")
                         var windDirection: CharSequence = "", @SerializedName("srt")
                         var sunrise: CharSequence = "", @SerializedName("sst") var sunset: CharSequence = "",
                         @SerializedName("pr")
                         var precipitation: CharSequence = "", @SerializedName("wd")
                         var weatherDescription: CharSequence = "",

                         @SerializedName("")
                         var comfortLevel: CharSequence = "",
                         @SerializedName("uv")
                         var uvIndex: CharSequence = "",
                         @SerializedName("vis")
                         var visibility: CharSequence = "",
                         @SerializedName("coldLv")
                         var coldLevel: CharSequence = "",
                         @SerializedName("dressingLv")
                         var dressingLevel: CharSequence = "",
                         @SerializedName("lifeLv")
                         var lifeLevel: CharSequence = "") {

    // Falls back to today's date when no date was set
    @SerializedName("d")
    var date: CharSequence = ""
        get() {
            if (field.isNullOrEmpty()) {
                // Writing the formatted current time into the backing field means later reads
                // return this same date even if the day has changed. The pattern comes from
                // StringCipher, which is an import alias of StringDecoder, so both names call the
                // same decode.
                field = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 238)).format(Calendar.getInstance().time)
            }
            return field
        }

    // Only isHoliday reads this in this file; it is compared against three decoded values there.
    @Transient
    var dayType: String = ""

    // Any value set here directly is replaced by the next isHoliday call.
    @Transient
    var holiday: Boolean = false

    /** Air pressure, as the read-aloud page shows it (not in the stored form). */
    @Transient
    var pressure: CharSequence = ""

    // Formatted lazily from the calendar when first read
    @Transient
    var dateText: String = ""
        get() {
            if (field.isNullOrEmpty()) {
                // Copying the mutable property into a local lets the null check smart-cast it.
                val currentCalendar = calendar
                if (currentCalendar != null) {
                    // With no calendar the field stays empty, so every later read tries again.
                    field = WeatherTextFormatter.dayLabel(currentCalendar, false)
                }
            }
            return field
        }

    // Only toString uses this; equals and hashCode ignore it.
    @Transient
    var windPower: Int = 0

    // The background drawable of the day card (set by its binding, ItemBatch).
    @Transient
    var backgroundResource: Int = 0

    // The hour shown in the hourly forecast (set by WeatherMapper.toHourlyForecast).
    @Transient
    var hourLabel: CharSequence = ""

    // Unlike a plain getter, this rewrites holiday on every call, so the flag always follows the
    // current dayType.
    fun isHoliday(): Boolean {
        holiday = dayType == StringCipher.decode(byteArrayOf(), 216) ||
                dayType == StringDecoder.decode(byteArrayOf(), 15) ||
                dayType == StringDecoder.decode(byteArrayOf(), 234)
        return holiday
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact-class comparison; since a data class is final, only another WeatherDetail can
        // pass.
        if (javaClass != other?.javaClass) return false
        other as WeatherDetail
        // CharSequence fields compare with equals. A String never equals a non-String CharSequence
        // holding the same text, so mixing String and styled text makes objects unequal.
        if (temperature != other.temperature) return false
        if (lowTemperature != other.lowTemperature) return false
        if (highTemperature != other.highTemperature) return false
        if (windSpeed != other.windSpeed) return false
        if (windDirection != other.windDirection) return false
        if (humidity != other.humidity) return false
        if (precipitation != other.precipitation) return false
        if (weatherDescription != other.weatherDescription) return false
        if (windScale != other.windScale) return false
        if (windLevel != other.windLevel) return false
        if (uvIndex != other.uvIndex) return false
        if (airQualityLevel != other.airQualityLevel) return false
        if (airQualityIndex != other.airQualityIndex) return false
        if (visibility != other.visibility) return false
        if (sunrise != other.sunrise) return false
        if (sunset != other.sunset) return false
        if (feelTemperature != other.feelTemperature) return false
        if (updateTime != other.updateTime) return false
        // Calendar.equals checks the time value and settings such as time zone and leniency, not
        // just the date shown.
        if (calendar != other.calendar) return false
        if (hourlyForecast != other.hourlyForecast) return false
        if (dayForecast != other.dayForecast) return false
        if (lifeLevel != other.lifeLevel) return false
        if (coldLevel != other.coldLevel) return false
        // Reading dateText runs its getter on both objects, which may format and cache a label
        // from calendar as part of comparing.
        if (dateText != other.dateText) return false
        // Calls isHoliday on both objects, so each one's holiday field is reset from its dayType
        // here.
        if (isHoliday() != other.isHoliday()) return false
        if (comfortLevel != other.comfortLevel) return false
        if (dressingLevel != other.dressingLevel) return false
        return true
    }

    // Uses the same fields, in the same order, as equals. Objects that compare equal therefore
    // hash equal, and the temperature levels, date, pressure and windPower do not affect the hash.
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, wrapping on Int overflow. If
        // temperature hashes to 2 and lowTemperature to 5, the result after the next line is
        // 31*2+5 = 67.
        var result = temperature.hashCode()
        result = 31 * result + lowTemperature.hashCode()
        result = 31 * result + highTemperature.hashCode()
        result = 31 * result + windSpeed.hashCode()
        result = 31 * result + windDirection.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + weatherDescription.hashCode()
        result = 31 * result + windScale.hashCode()
        // Int fields are added as their own value; a running 67 with windLevel 3 gives 31*67+3 =
        // 2080.
        result = 31 * result + windLevel
        result = 31 * result + uvIndex.hashCode()
        result = 31 * result + airQualityLevel
        result = 31 * result + airQualityIndex.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunrise.hashCode()
        result = 31 * result + sunset.hashCode()
        result = 31 * result + feelTemperature.hashCode()
        // A null updateTime or calendar contributes 0 rather than throwing.
        result = 31 * result + (updateTime?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hourlyForecast.hashCode()
        result = 31 * result + dayForecast.hashCode()
        result = 31 * result + lifeLevel.hashCode()
        result = 31 * result + coldLevel.hashCode()
        result = 31 * result + dateText.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false. Like equals, this call also
        // rewrites holiday.
        result = 31 * result + isHoliday().hashCode()
        result = 31 * result + comfortLevel.hashCode()
        result = 31 * result + dressingLevel.hashCode()
        return result
    }

    // Concatenates decoded labels with each value and closes with ")". It covers the level
    // integers and windPower that equals leaves out. Null updateTime or calendar print as the text
    // null.
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 120) + temperatureLevel +
                StringCipher.decode(byteArrayOf(), 115) + highTempLevel +
                StringCipher.decode(byteArrayOf(), 145) + lowTempLevel +
                StringDecoder.decode(byteArrayOf(), 94) + temperature +
                StringCipher.decode(byteArrayOf(), 161) + lowTemperature +
                StringCipher.decode(byteArrayOf(), 157) + highTemperature +
                StringCipher.decode(byteArrayOf(), 165) + windSpeed +
                StringDecoder.decode(byteArrayOf(), 205) + windDirection +
                StringDecoder.decode(byteArrayOf(), 114) + windPower +
                StringDecoder.decode(byteArrayOf(), 177) + humidity +
                StringCipher.decode(byteArrayOf(), 255) + precipitation +
                StringCipher.decode(byteArrayOf(), 197) + weatherDescription +
                StringDecoder.decode(byteArrayOf(), 140) + windScale +
                StringDecoder.decode(byteArrayOf(), 200) + windLevel +
                StringCipher.decode(byteArrayOf(), 32) + uvIndex +
                StringDecoder.decode(byteArrayOf(), 173) + airQualityLevel +
                StringDecoder.decode(byteArrayOf(), 106) + airQualityIndex +
                StringCipher.decode(byteArrayOf(), 128) + visibility +
                StringCipher.decode(byteArrayOf(), 136) + sunrise +
                StringDecoder.decode(byteArrayOf(), 60) + sunset +
                StringDecoder.decode(byteArrayOf(), 72) + feelTemperature +
                StringCipher.decode(byteArrayOf(), 160) + updateTime +
                StringDecoder.decode(byteArrayOf(), 61) + calendar +
                StringDecoder.decode(byteArrayOf(), 143) + hourlyForecast +
                StringDecoder.decode(byteArrayOf(), 71) + dayForecast +
                StringDecoder.decode(byteArrayOf(), 60) + lifeLevel +
                StringDecoder.decode(byteArrayOf(), 64) + coldLevel +
                StringDecoder.decode(byteArrayOf(), 196) + comfortLevel +
                StringCipher.decode(byteArrayOf(), 49) + dressingLevel + ")"
    }
}
