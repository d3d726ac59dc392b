package app.weather.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The weather texts the widgets, the notification and the sync's merge rest on: the wind force from a
 * speed and a day's temperature range.
 */
@RunWith(RobolectricTestRunner::class)
class WeatherTextFormatterTest {

    @Test
    fun windForceFollowsTheSpeedSteps() {
        assertEquals(listOf(0, 3, 6, 12), listOf(0.1f, 4f, 12f, 40f).map { WeatherTextFormatter.beaufortIndex(it) })
    }

    @Test
    fun temperatureRangeIsLowestToHighest() {
        assertEquals("-2" to "7", WeatherTextFormatter.minMaxOf(listOf(3, -2, 7, 0)))
    }

    @Test
    fun noTemperaturesGiveTheEmptyRange() {
        // The placeholders are hidden strings: both ends come back empty.
        assertEquals("" to "", WeatherTextFormatter.minMaxOf(emptyList()))
    }
}
