package app.ui.timer

import androidx.lifecycle.Lifecycle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The countdown registry: its timer's ticks reach every registered observer in seconds, and clearing it stops
 * the timer and drops the observers.
 */
@RunWith(RobolectricTestRunner::class)
class TimerManagerTest {

    private val ticks = mutableListOf<Long>()

    private val observer = object : TimerManager.TimerObserver {
        override fun getLifecycle(): Lifecycle? = null
        override fun pauseTimer() {}
        override fun onTick(remainingMs: Long) { ticks += remainingMs }
    }

    @After
    fun clear() = ClearListenersAction.invoke()

    @Test
    fun timerTicksReachObserversInSeconds() {
        TimerManager.observers.add(observer)
        val timer = TimerManager.createTimer(TimerManager.INSTANCE, 0, 0, null, null, 1 or 2 or 4 or 8)
        timer.onTick(7_000L) // the default tick (bit 4) tells no one
        TimerManager.createTimer(TimerManager.INSTANCE, 5_000, 1_000, SecondsTimeoutAction, NoopAction, 0).onTick(42_000L)
        assertEquals(listOf(42L), ticks)
    }

    @Test
    fun clearingStopsTheTimerAndDropsObservers() {
        TimerManager.observers.add(observer)
        TimerManager.countDownTimer = TimerManager.createTimer(TimerManager.INSTANCE, 5_000, 1_000, SecondsTimeoutAction, NoopAction, 0).start()
        ClearListenersAction.invoke()
        assertNull(TimerManager.countDownTimer)
        assertEquals(0, TimerManager.observers.size)
    }
}
