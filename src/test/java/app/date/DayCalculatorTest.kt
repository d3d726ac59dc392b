package app.date

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Days since a time, rounded up; no time given counts as none. */
@RunWith(RobolectricTestRunner::class)
class DayCalculatorTest {

    @Test
    fun partDayCountsAsWholeDay() {
        val dayAndHalfAgo = System.currentTimeMillis() - 36L * 60 * 60 * 1000
        assertEquals(2, DayCalculator.daysSince(dayAndHalfAgo))
    }

    @Test
    fun noTimeIsZeroDays() {
        assertEquals(0, DayCalculator.daysSince(null))
    }
}
