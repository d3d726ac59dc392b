package app.config.gate

import androidx.lifecycle.Observer
import app.ads.loader.EventHub
import app.network.coroutine.ConfigProvider
import app.sync.model.ApiResponse
import kotlin.jvm.internal.Ref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The config gate observes the config's readiness once: the first answer takes the observer off, adds the gate's
 * ad listener to the ad events, and schedules no wait while no message interval is configured (the remote config
 * has no answer here, and the network clock has no time).
 */
@RunWith(RobolectricTestRunner::class)
class Handler2Test {

    private val ready = ConfigProvider.instance.ready
    private var listenersBefore = 0

    @Before
    fun setUp() {
        ready.value = null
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

        ready.value = ApiResponse<Any>(200)

        assertFalse(ready.hasObservers())
        assertEquals(listenersBefore + 1, EventHub.getInstance().listeners.size)
        assertTrue(EventHub.getInstance().listeners.last() is AdInitListener)
        assertEquals(0L, checker.delayMs)
    }
}
