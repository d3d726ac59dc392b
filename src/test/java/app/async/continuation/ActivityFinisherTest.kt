package app.async.continuation

import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.ads.model.TypedEvent
import app.config.model2.AnimationParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.media.model2.ResultConsumer
import app.session.state.Severity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The ad page of the tab pager: its factory (PageFragmentProvider) builds it from the tab, it shows its
 * pages' ads by their labels and counts the closed ones (ConditionCheck), and it can end its activity.
 */
@RunWith(RobolectricTestRunner::class)
class ActivityFinisherTest {

    private fun show(page: ActivityFinisher): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity
    }

    private fun tab() = TabState(TabKind("ads", repeating = true), "Title", "Sub", true,
        ExtraParams("p", "s", emptyList(), "t"))

    @Test
    fun factoryBuildsThePageFromTheTab() {
        val host = PagerHost()
        val page = PageFragmentProvider().open(host, tab()) as ActivityFinisher
        assertFalse(host.scrollable)
        assertTrue(host.expanded)

        show(page)
        val params = page.animationParams
        assertEquals(100, params.mode)
        assertTrue(params.repeatable)
        assertEquals("Title", params.assetName)
        assertEquals("Sub", params.source)
        assertEquals("p", params.prefix)
        assertTrue(params.go)
        assertEquals(0, page.binding.adLayout.childCount)
    }

    @Test
    fun pageWithoutLabelOrLaterPageNotCachedGivesFalse() {
        val page = PageFragmentProvider().open(PagerHost(), tab()) as ActivityFinisher
        show(page)
        page.animationParams.secondLabel = "slot_two"
        val results = mutableListOf<Boolean>()
        page.loadAndShowPage(1, true, ResultConsumer { results.add(it) })
        page.loadAndShowPage(2, false, ResultConsumer { results.add(it) })
        assertEquals(listOf(false, false), results)
    }

    @Test
    fun adEventsCountClosedPagesAndReportShownOnes() {
        val page = PageFragmentProvider().open(PagerHost(), tab()) as ActivityFinisher
        show(page)
        val results = mutableListOf<Boolean>()
        val check = ConditionCheck(page, ResultConsumer { results.add(it) })
        check.accept(TypedEvent("", Severity.CLOSED, ""))
        check.accept(TypedEvent("", Severity.ERROR, ""))
        assertEquals(1, page.position)
        assertEquals(emptyList<Boolean>(), results)
        check.accept(TypedEvent("", Severity.BLOCKED, ""))
        assertEquals(listOf(true), results)
    }

    @Test
    fun callbackRunnableEndsTheActivity() {
        val page = PageFragmentProvider().open(PagerHost(), tab()) as ActivityFinisher
        val activity = show(page)
        CallbackRunnable(page).run()
        assertTrue(activity.isFinishing)
    }
}
