/*
 * Holds one forecast day as a Gson-mapped record. The @SerializedName fields are filled from short
 * JSON keys, while the @Transient fields are left out of JSON and are set or computed in the app.
 * dayLabel is formatted lazily from calendar and kept in dayLabelCache, and checkHoliday compares
 * that label with three decoded strings to set holiday. equals and hashCode both read dayLabel and
 * call checkHoliday, so comparing or hashing an entry can cache its label and rewrite holiday as a
 * side effect.
 */
package app.weather.data

import app.core.text.codec.impl.TextDecoder
import app.core.util.misc.Snippets
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class DayEntry {
    @Transient
    var calendar: Calendar? = null

    @Transient
    var date: Date? = null

    @SerializedName("th")
    var highTemperature: CharSequence = ""

    /**
     * Parsed from the key thlv, and it keeps 0 when the key is absent.
     */
    @SerializedName("thlv")
    var highTempLevel = 0

    /**
     * Computed rather than parsed: checkHoliday overwrites it, and equals and hashCode call
     * checkHoliday before using it.
     */
    @Transient
    var holiday = false

    @SerializedName("")
    var holidayName: CharSequence = ""

    /**
     * Printed by toString but left out of equals and hashCode, so two entries that differ only in
     * this index compare equal.
     */
    @Transient
    var dayIndex = 0

    /**
     * An empty value means the label has not been formatted yet. The field is public and mutable,
     * so clearing it makes dayLabel format again from the current calendar.
     */
    @Transient
    var dayLabelCache = ""

    // Formatted from the calendar on first use and cached.
    val dayLabel: String
        get() {
            // If the formatter itself returns an empty string, the cache stays empty and
            // formatting repeats on every read.
            if (dayLabelCache.isEmpty()) {
                val calendar = calendar
                // With no calendar, the getter returns an empty string and retries on the next
                // read. Once the cache is filled, later changes to calendar are not seen.
                if (calendar != null) {
                    dayLabelCache = WeatherTextFormatter.dayLabel(calendar, true)
                }
            }
            return dayLabelCache
        }

    @SerializedName("dressingLv")
    var dressingLevel: CharSequence = ""

    @SerializedName("d")
    var dateText: CharSequence = ""

    @SerializedName("t")
    var temperature: CharSequence = ""

    /**
     * Like highTempLevel, lowTempLevel, windClass and windLabel, this value appears outside equals
     * and hashCode.
     */
    @SerializedName("tlv")
    var temperatureLevel = 0

    @SerializedName("tl")
    var lowTemperature: CharSequence = ""

    @SerializedName("tllv")
    var lowTempLevel = 0

    @SerializedName("wc")
    var windScale: CharSequence = ""

    @SerializedName("wn")
    var windName: CharSequence = ""

    @SerializedName("wd")
    var windDirection: CharSequence = ""

    @SerializedName("wlv")
    var windLevel = 0

    @SerializedName("wcn")
    var windClass: CharSequence = ""

    @SerializedName("wi")
    var windInfo: CharSequence = ""

    @SerializedName("wnn")
    var windLabel: CharSequence = ""

    @SerializedName("hu")
    var humidity: CharSequence = ""

    @SerializedName("pr")
    var precipitation: CharSequence = ""

    @SerializedName("aqi")
    var airQualityIndex: CharSequence = ""

    @SerializedName("vis")
    var visibility: CharSequence = ""

    @SerializedName("srt")
    var sunrise: CharSequence = ""

    @SerializedName("sst")
    var sunset: CharSequence = ""

    @SerializedName("lifeLv")
    var lifeLevel: CharSequence = ""

    @SerializedName("coldLv")
    var coldLevel: CharSequence = ""

    @SerializedName("uv")
    var uvIndex: CharSequence = ""

    @SerializedName("aqilv")
    var airQualityLevel = 0

    @SerializedName("h")
    var hourly: CharSequence = ""

    @SerializedName("d")
    var dateLabel: CharSequence = ""

    // Set by WeatherMapper.toDailyForecasts: the day's wind, weather and life indices, day and night.
    @Transient var windSpeed: CharSequence = ""
    @Transient var windPowerLevel = 0
    @Transient var windPowerText: CharSequence = ""
    @Transient var dayWeather: CharSequence = ""
    @Transient var dayWindDirection: CharSequence = ""
    @Transient var nightWeather: CharSequence = ""
    @Transient var nightWindDirection: CharSequence = ""
    @Transient var dayCondition: CharSequence = ""
    @Transient var nightCondition: CharSequence = ""
    @Transient var dayWind: CharSequence = ""
    @Transient var nightWind: CharSequence = ""
    @Transient var dayLevel: CharSequence = ""
    // The icon picked for the day (set by the weather-icon binding).
    @Transient var iconRes = 0

    // Updates [holiday] from the current day label and returns it.
    fun checkHoliday(): Boolean {
        // Reading the property here may format and cache the label as a side effect.
        val dayLabel = dayLabel
        // The flag is recomputed on every call, so it follows the current label cache rather than
        // any earlier result.
        holiday =
            dayLabel == TextDecoder.decode(
                byteArrayOf(),
                255
            ) || dayLabel == TextDecoder.decode(
                byteArrayOf(),
                5
            ) || dayLabel == StringDecoder.decode(byteArrayOf(), 44)
        return holiday
    }

    /**
     * Compares the JSON-mapped text fields, windLevel, airQualityLevel, date, calendar and the
     * derived dayLabel and holiday. The other level ints, dayIndex, windClass, windLabel, iconRes
     * and the transient day and night fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals a DayEntry,
        // and null is rejected here too.
        if (javaClass != other?.javaClass) return false
        val weatherDetail = other as DayEntry
        if (temperature != weatherDetail.temperature) return false
        if (lowTemperature != weatherDetail.lowTemperature) return false
        if (highTemperature != weatherDetail.highTemperature) return false
        if (windScale != weatherDetail.windScale) return false
        if (windName != weatherDetail.windName) return false
        if (humidity != weatherDetail.humidity) return false
        if (precipitation != weatherDetail.precipitation) return false
        if (windDirection != weatherDetail.windDirection) return false
        if (windInfo != weatherDetail.windInfo) return false
        if (windLevel != weatherDetail.windLevel) return false
        if (uvIndex != weatherDetail.uvIndex) return false
        if (airQualityLevel != weatherDetail.airQualityLevel) return false
        if (airQualityIndex != weatherDetail.airQualityIndex) return false
        if (visibility != weatherDetail.visibility) return false
        if (sunrise != weatherDetail.sunrise) return false
        if (sunset != weatherDetail.sunset) return false
        if (dateText != weatherDetail.dateText) return false
        // Date and Calendar use their own equals, so both entries need the same instant, and for
        // Calendar the same settings such as the time zone, not only the same text.
        if (date != weatherDetail.date) return false
        if (calendar != weatherDetail.calendar) return false
        if (hourly != weatherDetail.hourly) return false
        if (dateLabel != weatherDetail.dateLabel) return false
        if (lifeLevel != weatherDetail.lifeLevel) return false
        if (coldLevel != weatherDetail.coldLevel) return false
        // Reading dayLabel on both sides can format and cache each entry's label during the
        // comparison.
        if (dayLabel != weatherDetail.dayLabel) return false
        // Only this entry's flag is recomputed. The other entry's stored holiday field is read as
        // it is.
        if (checkHoliday() != weatherDetail.holiday) return false
        if (holidayName != weatherDetail.holidayName) return false
        return if (dressingLevel == weatherDetail.dressingLevel) true else false
    }

    /**
     * Folds the fields in the order equals checks them. Each CharSequence field goes to
     * Snippets.hashStep together with the running result and the multiplier 31.
     */
    override fun hashCode(): Int {
        var result = temperature.hashCode() * 31
        result = Snippets.hashStep(lowTemperature, result, 31)
        result = Snippets.hashStep(highTemperature, result, 31)
        result = Snippets.hashStep(windScale, result, 31)
        result = Snippets.hashStep(windName, result, 31)
        result = Snippets.hashStep(humidity, result, 31)
        result = Snippets.hashStep(precipitation, result, 31)
        result = Snippets.hashStep(windDirection, result, 31)
        // The int fields windLevel and airQualityLevel are added straight to the folded value, and
        // the sum is then multiplied by 31 before the next field.
        result = (Snippets.hashStep(windInfo, result, 31) + windLevel) * 31
        result = (Snippets.hashStep(uvIndex, result, 31) + airQualityLevel) * 31
        result = Snippets.hashStep(airQualityIndex, result, 31)
        result = Snippets.hashStep(visibility, result, 31)
        result = Snippets.hashStep(sunrise, result, 31)
        result = Snippets.hashStep(sunset, result, 31)
        // A constant term sits where dateText appears in equals, so dateText does not change the
        // hash.
        result = ("".hashCode() + result) * 31
        // A null date or calendar contributes 0 before the multiply.
        result = (result + (date?.hashCode() ?: 0)) * 31
        result = (result + (calendar?.hashCode() ?: 0)) * 31
        result = Snippets.hashStep(hourly, result, 31)
        result = Snippets.hashStep(dateLabel, result, 31)
        result = Snippets.hashStep(lifeLevel, result, 31)
        result = Snippets.hashStep(coldLevel, result, 31)
        // As in equals, this reads dayLabel and calls checkHoliday, so hashing can cache the label
        // and rewrite holiday.
        result = (dayLabel.hashCode() + result) * 31
        result = (checkHoliday().hashCode() + result) * 31
        result = Snippets.hashStep(holidayName, result, 31)
        // The last field is added without a final multiply by 31.
        return dressingLevel.hashCode() + result
    }

    /**
     * Appends each field after a decoded label string from StringDecoder or TextDecoder. Unlike
     * equals and hashCode, it reads neither dayLabel nor checkHoliday, so printing an entry
     * changes no state.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 2))
        builder.append(temperatureLevel)
        builder.append(TextDecoder.decode(byteArrayOf(), 114))
        builder.append(highTempLevel)
        builder.append(TextDecoder.decode(byteArrayOf(), 82))
        builder.append(lowTempLevel)
        builder.append(StringDecoder.decode(byteArrayOf(), 157))
        builder.append(temperature)
        builder.append(TextDecoder.decode(byteArrayOf(), 129))
        builder.append(lowTemperature)
        builder.append(TextDecoder.decode(byteArrayOf(), 79))
        builder.append(highTemperature)
        builder.append(StringDecoder.decode(byteArrayOf(), 120))
        builder.append(windScale)
        builder.append(StringDecoder.decode(byteArrayOf(), 243))
        builder.append(windName)
        builder.append(TextDecoder.decode(byteArrayOf(), 242))
        builder.append(dayIndex)
        builder.append(StringDecoder.decode(byteArrayOf(), 201))
        builder.append(humidity)
        builder.append(TextDecoder.decode(byteArrayOf(), 63))
        builder.append(precipitation)
        builder.append(TextDecoder.decode(byteArrayOf(), 204))
        builder.append(windDirection)
        builder.append(TextDecoder.decode(byteArrayOf(), 65))
        builder.append(windInfo)
        builder.append(StringDecoder.decode(byteArrayOf(), 155))
        builder.append(windLevel)
        builder.append(StringDecoder.decode(byteArrayOf(), 102))
        builder.append(uvIndex)
        builder.append(TextDecoder.decode(byteArrayOf(), 68))
        builder.append(airQualityLevel)
        builder.append(TextDecoder.decode(byteArrayOf(), 229))
        builder.append(airQualityIndex)
        builder.append(TextDecoder.decode(byteArrayOf(), 88))
        builder.append(visibility)
        builder.append(TextDecoder.decode(byteArrayOf(), 123))
        builder.append(sunrise)
        builder.append(TextDecoder.decode(byteArrayOf(), 237))
        builder.append(sunset)
        // Snippets.appendDecoded writes into the same builder, so the chain below continues after
        // whatever it appended.
        Snippets.appendDecoded(byteArrayOf(), 238, builder, "")
        // date and calendar go through StringBuilder.append(Any?), which writes "null" when they
        // are unset, and the result always ends with ')'.
        return builder.append(TextDecoder.decode(byteArrayOf(), 205)).append(date)
            .append(TextDecoder.decode(byteArrayOf(), 19)).append(calendar)
            .append(TextDecoder.decode(byteArrayOf(), 233)).append(hourly)
            .append(TextDecoder.decode(byteArrayOf(), 5)).append(dateLabel)
            .append(StringDecoder.decode(byteArrayOf(), 12))
            .append(lifeLevel)
            .append(StringDecoder.decode(byteArrayOf(), 140))
            .append(coldLevel)
            .append(TextDecoder.decode(byteArrayOf(), 15)).append(holidayName)
            .append(TextDecoder.decode(byteArrayOf(), 131)).append(dressingLevel)
            .append(')').toString()
    }
}
