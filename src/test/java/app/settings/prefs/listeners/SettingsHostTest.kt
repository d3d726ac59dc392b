package app.settings.prefs.listeners

import android.os.Looper
import app.network.coroutine.SessionRepository
import app.storage.mmkv.MmkvLongStore
import kotlinx.coroutines.flow.MutableStateFlow
import com.h.n.TabbedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The splash host runs its start steps one after another: the screen-up step answers when the host is resumed,
 * the privacy step lets an app that has already started (the stored start time) through without the agreement
 * dialog, the full-screen ad step answers no when no ad is cached, the event wait and the launch wait end at once
 * (no network here: their waits are 0), the config sync step gets nothing and is given up after its time, the pending-count step answers after its wait;
 * then the host opens the main screen and closes.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsHostTest {

    // The store's key is a hidden string, so "" here; the value is a start time as RequestController writes it.
    @Before
    fun storeAStartTime() {
        MmkvLongStore.instance.mmkv.putLong("", 1_700_000_000_000L)
        // The repository lives for the whole run: drop a config sync answer (roomStats) another test left in it.
        val roomStats = SessionRepository::class.java.getDeclaredField("_roomStats").also { it.isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (roomStats.get(SessionRepository.instance) as MutableStateFlow<Any?>).value = null
    }

    @After
    fun clearStore() {
        MmkvLongStore.instance.mmkv.encode("", null as String?)
    }

    @Test
    fun runsItsStepsThenOpensTheMainScreen() {
        val host = Robolectric.buildActivity(SettingsHost::class.java).setup().get()
        assertEquals(listOf(true, true), host.results.take(2))
        // The progress animation and the steps' waits run on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))

        // Screen up: yes; privacy: yes; ad not cached: no; event wait: yes; launch wait: yes; sync given up: no;
        // pending count: yes; the permission step, with no service module: yes.
        assertEquals(listOf(true, true, false, true, true, false, true, true), host.results)
        assertTrue(host.isFinishing)
        assertTrue(host.progress.progress > 0)
        assertEquals(TabbedActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }
}
