package app.coroutine.delay

import android.content.Context
import app.context.AppContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The feature hosts (app.registry.FragmentHost) give a card and a list of steps; the steps run in order,
 * each suspending, and write their result onto the host's card.
 */
@RunWith(RobolectricTestRunner::class)
class FeatureHostTest {

    @Test
    fun panelMenuStepsRunAndTheCleanStepWritesItsCountOntoTheCard() = runBlocking {
        val host = PanelMenu()
        val card = host.resolveTarget()
        assertEquals(7, card.position)
        assertSame(card, host.resolveTarget())

        val steps = host.getOwner().items!!
        assertEquals(3, steps.size)
        // The activity-manager service is named by a hidden string (empty here): the kill stops there and
        // the step reports its fall-back count of 3.
        assertTrue(steps[2].predicate())
        assertEquals("3", card.description2.toString())
        assertTrue(steps[0].predicate())
    }

    @Test
    fun durationTimerReadsTheRunTimeFromTheSettings() {
        // 90 minutes, under the settings key (a hidden string, empty here), in the app's own context
        AppContext.getAppContext()
            .getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putString("", "5400000").commit()
        val host = DurationTimerItem()
        // hours, the (hidden) hour unit, minutes
        assertEquals("130", host.timeText)
    }
}
