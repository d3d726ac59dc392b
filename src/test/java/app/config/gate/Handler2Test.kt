package app.config.gate

import android.os.Looper
import androidx.lifecycle.Observer
import app.ads.loader.EventHub
import app.network.coroutine.ConfigProvider
import app.network.coroutine.SessionRepository
import app.sync.model.ApiResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The config gate observes the config's readiness once: the first config answer that the session repository
 * receives takes the observer off, adds the gate's ad listener to the ad events, and schedules no wait while no
 * message interval is configured (the config fetch fails here, and the network clock has no time).
 */
@RunWith(RobolectricTestRunner::class)
class Handler2Test {

    private val ready = ConfigProvider.instance.ready
    private var listenersBefore = 0

    @Before
    fun setUp() {
        listenersBefore = EventHub.getInstance().listeners.size
    }

    @After
    fun tearDown() {
        val listeners = EventHub.getInstance().listeners
        while (listeners.size > listenersBefore) listeners.removeAt(listeners.size - 1)
    }

    @Test
    fun firstConfigAnswerEndsTheObservingAndSchedulesNoWait() {
        val checker = ConditionCheck()
        val observerRef = Ref.ObjectRef<Observer<ApiResponse<*>?>?>()
        val handler = Handler2(observerRef, checker)
        observerRef.element = handler
        ready.observeForever(handler)

        GlobalScope.launch { SessionRepository.instance.refreshAccount(true) }
        repeat(150) { if (ready.hasObservers()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        assertFalse(ready.hasObservers())
        assertEquals(listenersBefore + 1, EventHub.getInstance().listeners.size)
        assertTrue(EventHub.getInstance().listeners.last() is AdInitListener)
        assertEquals(0L, checker.delayMs)
    }
}
