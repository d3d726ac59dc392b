package com.melberen.text

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The report core's analytics plugin: an event goes to the app's event tracker with its values, numbers
 * as integers; an extra value is sent under the event's own name.
 */
@RunWith(RobolectricTestRunner::class)
class EventReporterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun clearLog() {
        ShadowLog.reset()
    }

    private fun tracked(): List<String> = ShadowLog.getLogsForTag("EventTracker").map { it.msg }

    @Test
    fun eventValuesAreTrackedWithNumbersAsIntegers() {
        val reporter = EventReporter()
        assertEquals(true, reporter.init(context))

        reporter.event(context, "weather_open", hashMapOf("count" to "3"))
        reporter.event(context, "weather_share", hashMapOf("city" to "Oslo"))

        assertEquals(listOf("weather_open {count=3}", "weather_share {city=Oslo}"), tracked())
    }

    @Test
    fun emptyExtraSendsTheEventWithoutValues() {
        val reporter = EventReporter()

        reporter.event(context, "weather_open", "")
        reporter.event(context, "weather_close", "12")

        assertEquals(listOf("weather_open {}", "weather_close {weather_close=12}"), tracked())
    }
}
