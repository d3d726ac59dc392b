package app.usage.daily

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily quota lets an event through ten times a day, then refuses it until the day changes. */
@RunWith(RobolectricTestRunner::class)
class DailyQuotaTest {

    @Test
    fun tenPerDayThenRefused() {
        val granted = (1..10).count { DailyQuota.tryConsume("rate_dialog") }
        assertEquals(10, granted)
        assertFalse(DailyQuota.tryConsume("rate_dialog"))
    }
}
