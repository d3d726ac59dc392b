package app.audio.util

import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The vibration screen's countdown: every 200 ms it counts a cycle and reports the progress to its presenter,
 * and at the end it tells the presenter it went idle and resets it. The presenter asks for the vibrator by a
 * hidden service name (""), so the test's context answers that name with the vibrator.
 */
@RunWith(RobolectricTestRunner::class)
class PageCountdownTimerTest {

    private fun presenter(): ListViewModel2 {
        val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun getSystemService(name: String): Any? =
                super.getSystemService(if (name.isEmpty()) Context.VIBRATOR_SERVICE else name)
        }
        return ListViewModel2(context)
    }

    @Test
    fun eachTickReportsTheNextCycleAndTheEndLeavesThePresenterIdle() {
        val presenter = presenter()
        val levels = mutableListOf<Int>()
        var idle = false
        presenter.onLevelChanged = { levels.add(it) }
        presenter.onIdle = { idle = true }

        PageCountdownTimer(presenter, 1000L).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))

        assertEquals(listOf(1, 2, 3), levels.take(3))
        assertTrue(idle)
        assertEquals(0, presenter.cycleCount)
        assertEquals(ListViewModel2.STATE_REPEAT_SILENCE, presenter.state)
    }

    @Test
    fun atTheHighLevelTheStoredOffsetIsAddedUpToOneHundred() {
        val presenter = presenter()
        val levels = mutableListOf<Int>()
        presenter.setLevel(ListViewModel2.STATE_HIGH)
        presenter.cancelTimer()
        presenter.pulseIndex = 99
        presenter.onLevelChanged = { levels.add(it) }

        PageCountdownTimer(presenter, 1000L).start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450))

        assertEquals(listOf(100, 100, 100), levels.take(3))
    }
}
