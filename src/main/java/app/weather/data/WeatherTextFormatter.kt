/*
 * Turns dates, numeric readings and wind speeds into display text. dayLabel picks a relative label
 * for dates from one day back to two days ahead when isCurrent is set, and a weekday label
 * otherwise. temperatureLabel, windSpeedLabel and beaufortIndex sort a value into ordered bands,
 * then use the band's position to index a parallel label collection. windSpeedLabel's binary
 * search depends on beaufortRanges staying in ascending order. minMaxOf reports a list's extremes
 * as strings.
 */
package app.weather.data

import android.annotation.SuppressLint
import app.util.crypt.StringCipher
import com.owh.r.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Text and date formatters for weather data.
 */
object WeatherTextFormatter {
    val primaryLabels = listOf<String>()

    val secondaryLabels = listOf<String>()

    val tertiaryLabels = listOf<String>()

    fun dayLabel(calendar: Calendar, isCurrent: Boolean): String {
        val today = Calendar.getInstance()
        if (isCurrent) {
            // Only the day-of-year fields are subtracted. For example, day 101 against today's day
            // 100 gives 1. Any difference outside -1..2 falls through to the weekday label.
            when (calendar[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR]) {
                -1 -> return StringCipher.decrypt(byteArrayOf(), 194)
                0 -> return StringDecoder.decode(byteArrayOf(), 110)
                1 -> return StringCipher.decrypt(byteArrayOf(), 22)
                2 -> return StringDecoder.decode(byteArrayOf(), 122)
            }
        }
        // Reached when isCurrent is false or the day difference matched no branch.
        return when (calendar[Calendar.DAY_OF_WEEK]) {
            Calendar.SUNDAY -> StringCipher.decrypt(byteArrayOf(), 139)
            Calendar.MONDAY -> StringCipher.decrypt(byteArrayOf(), 254)
            Calendar.TUESDAY -> StringDecoder.decode(byteArrayOf(), 150)
            Calendar.WEDNESDAY -> StringDecoder.decode(byteArrayOf(), 178)
            Calendar.THURSDAY -> StringCipher.decrypt(byteArrayOf(), 133)
            Calendar.FRIDAY -> StringDecoder.decode(byteArrayOf(), 106)
            Calendar.SATURDAY -> StringDecoder.decode(byteArrayOf(), 99)
            else -> StringCipher.decrypt(byteArrayOf(), 11)
        }
    }

    /**
     * A new SimpleDateFormat is built on each call, using the default locale.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String): String =
        SimpleDateFormat(pattern).format(date)

    /**
     * The formatted text is parsed with toInt, so the pattern's output must be plain digits that
     * fit in an Int, or a NumberFormatException is thrown.
     */
    fun dateAsInt(date: Date): Int = formatDate(date, StringDecoder.decode(byteArrayOf(), 47)).toInt()

    fun mapToCode(text: String): Int = TextMapping.toCode(text)

    fun mapToIndex(text: String): Int = TextMapping.toIndex(text)

    val temperatureLabels = arrayOf(
        StringCipher.decrypt(byteArrayOf(), 79),
        StringDecoder.decode(byteArrayOf(), 220),
        StringCipher.decrypt(byteArrayOf(), 33),
        StringCipher.decrypt(byteArrayOf(), 228),
        StringDecoder.decode(byteArrayOf(), 180),
        StringDecoder.decode(byteArrayOf(), 168),
    )

    /**
     * Upper bounds are exclusive. For example, 120 fails the checks for 50 and 100 but passes the
     * one for 150, giving index 2. Negative values map to 0, and 300 or more maps to 5.
     */
    fun temperatureLabel(value: Int): String = temperatureLabels[
        when {
            value < 50 -> 0
            value < 100 -> 1
            value < 150 -> 2
            value < 200 -> 3
            value < 300 -> 4
            else -> 5
        }
    ]

    val windLabels = listOf<String>()

    fun windSpeedLabel(value: Float): String {
        // Binary search over the ordered ranges
        var high = beaufortRanges.lastIndex
        var low = 0
        while (low <= high) {
            // The midpoint is taken as an offset from low, which keeps high + low from
            // overflowing. For example, low 0 and high 8 give mid 4.
            val mid = ((high - low) shr 1) + low
            val range = beaufortRanges[mid]
            // Neighbouring ranges share endpoints, so a boundary value matches whichever range is
            // probed first. For example, 15 misses mid 4 (165..195), then matches mid 1 (15..75).
            if (value in range) return windLabels[mid] + StringDecoder.decode(byteArrayOf(), 168)
            if (value < range.start) {
                high = mid - 1
            } else {
                low = mid + 1
            }
        }
        // Reached for values below 0, values above 360, or NaN, since no range contains them.
        return StringCipher.decrypt(byteArrayOf(), 157)
    }

    /**
     * Each bound is scaled by 15, so the bands run contiguously and in ascending order from 0 to
     * 360.
     */
    val beaufortRanges = listOf(
        0f..1f * 15,
        1f * 15..5f * 15,
        5f * 15..7f * 15,
        7f * 15..11f * 15,
        11f * 15..13f * 15,
        13f * 15..17f * 15,
        17f * 15..19f * 15,
        19f * 15..23f * 15,
        23f * 15..24f * 15,
    )

    val beaufortNames = arrayOf<String>()

    fun beaufortName(speed: Float): String = beaufortNames[beaufortIndex(speed)]

    /**
     * The first passing threshold wins. For example, 6.2 fails the check for 5.5 and passes the
     * one for 8.0, giving 4. Anything 32.7 or higher gives 12.
     */
    fun beaufortIndex(speed: Float): Int {
        return when {
            speed < 0.3f -> 0
            speed < 1.6f -> 1
            speed < 3.4f -> 2
            speed < 5.5f -> 3
            speed < 8.0f -> 4
            speed < 10.8f -> 5
            speed < 13.9f -> 6
            speed < 17.2f -> 7
            speed < 20.8f -> 8
            speed < 24.5f -> 9
            speed < 28.5f -> 10
            speed < 32.7f -> 11
            else -> 12
        }
    }

    fun minMaxOf(list: List<Int>): Pair<String, String> {
        // Returns fixed strings so that list[0] is never read on an empty list.
        if (list.isEmpty()) return StringCipher.decrypt(byteArrayOf(), 224) to StringCipher.decrypt(byteArrayOf(), 9)
        var min = list[0]
        var max = min
        // For example, [3, 9, 1] ends with min 1 and max 9, returned as ("1", "9").
        for (value in list) {
            if (value > max) max = value
            if (value < min) min = value
        }
        return min.toString() to max.toString()
    }
}
