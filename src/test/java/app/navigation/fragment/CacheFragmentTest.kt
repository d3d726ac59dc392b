package app.navigation.fragment

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.ads.loader.EventHub
import app.ads.model.TypedEvent
import app.session.state.Severity
import app.session.state.StateObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The full-screen ad page, built as the navigation page builds it: it loads its ad into its container, hands
 * the ad's events to its observer, and shows its close button once the ad has ended.
 */
@RunWith(RobolectricTestRunner::class)
class CacheFragmentTest {

    private val seen = mutableListOf<String>()

    private val observer = object : StateObserver() {
        override fun onStopped() { seen.add("stopped") }
        override fun onCompleted() { seen.add("completed") }
        override fun onPaused() { seen.add("paused") }
        override fun onPlaying() { seen.add("playing") }
    }

    private fun show(): CacheFragment {
        EventHub.getInstance().currentLiveData.value = null
        val page = CacheFragment.newInstance("full_ad", ExtraParams("a", "b", listOf("k"), "c"), observer)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun theEndOfTheAdShowsTheCloseButtonWhichLetsTheObserverGo() {
        val page = show()
        val close = page.getBinding().ivClose
        assertEquals(View.GONE, close.visibility)

        TextReportWriter(page).accept(TypedEvent(Unit, Severity.CLOSE, "full_ad"))
        assertEquals(listOf("stopped"), seen)
        assertEquals(View.VISIBLE, close.visibility)

        close.performClick()
        assertNull(page.delegate)
    }

    @Test
    fun aFailedLoadIsOnlyLogged() {
        val page = show()
        TextReportWriter(page).accept(TypedEvent(Unit, Severity.ERROR, "full_ad"))
        assertEquals(emptyList<String>(), seen)
        assertEquals(View.GONE, page.getBinding().ivClose.visibility)
    }
}
