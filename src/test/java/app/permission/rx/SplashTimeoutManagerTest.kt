package app.permission.rx

import app.ads.loader.EventHub
import app.storage.mmkv.MmkvLongStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The splash's time-out: a forced dismiss always goes through (it stores the time and answers the waiting
 * callback once); an unforced one waits while the main screen's data hasn't come yet.
 */
@RunWith(RobolectricTestRunner::class)
class SplashTimeoutManagerTest {

    @Test
    fun forcedDismissStoresTheTimeAndAnswersTheCallbackOnce() {
        val manager = SplashTimeoutManager()
        val answers = mutableListOf<Boolean>()
        manager.pendingCallback = app.media.model2.ResultConsumer { answers.add(it) }
        val before = System.currentTimeMillis()

        assertTrue(manager.tryDismiss("timeout", true))
        assertEquals(listOf(true), answers)
        assertNull(manager.pendingCallback)
        // The time is stored under a hidden key ("" at run time).
        assertTrue(MmkvLongStore.getInstance().mmkv.getLong("", 0L) >= before)

        manager.tryDismiss("timeout", true)
        assertEquals(listOf(true), answers)
    }

    @Test
    fun unforcedDismissWaitsWhileTheMainDataIsMissing() {
        val hub = EventHub.getInstance().currentLiveData
        val before = hub.value
        hub.value = null
        try {
            val manager = SplashTimeoutManager()
            val answers = mutableListOf<Boolean>()
            manager.pendingCallback = app.media.model2.ResultConsumer { answers.add(it) }

            assertFalse(manager.tryDismiss("data", false))
            assertTrue(answers.isEmpty())
            assertTrue(manager.pendingCallback != null)
        } finally {
            hub.value = before
        }
    }
}
