package app.fragment.pages

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.fragment.strings.BaseFragment
import app.live.flow.PagedListViewModel
import app.media.listeners.ClearCacheFragment
import app.media.listeners.HomeFragment
import app.media.listeners.VideoSplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.HomeFragmentBinding

/**
 * The pager's page factories set the host up for their full-screen media pages (no paddings,
 * hidden bar, no animation, scrolling on) and build the page that the pager then shows.
 */
@RunWith(RobolectricTestRunner::class)
class PageFactoriesTest {

    private val tab = TabState(TabKind("media", "Media", pinned = true), "Media", "", true,
        ExtraParams("feed", "media", listOf("k=v"), ""))

    private fun openAndShow(factory: BaseFragment): Pair<PagerHost, Fragment> {
        val host = PagerHost().apply { setPadding(8, 8, 8, 8) }
        val page = factory.open(host, tab)!!
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to page
    }

    private fun assertFullScreenPage(host: PagerHost, page: Fragment) {
        assertEquals(listOf(0, 0, 0, 0), listOf(host.paddingLeft, host.paddingTop, host.paddingRight, host.paddingBottom))
        assertTrue(host.hidden)
        assertFalse(host.animated)
        assertTrue(host.scrollable)
        assertEquals(17, host.columns)
        assertTrue(page.isResumed)
        assertNotNull(page.view)
    }

    @Test
    fun theContentFactoryShowsTheHomePage() {
        val (host, page) = openAndShow(ContentFragmentFactory())
        assertTrue(page is HomeFragment)
        assertFullScreenPage(host, page)

        // Nothing has been loaded here: a tap on the back image picks no slots.
        ((page as HomeFragment).mBinding as HomeFragmentBinding).backImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Any>(), (page.mModel as PagedListViewModel).resultsLiveData.value)
    }

    @Test
    fun thePageFactoryShowsTheClearCachePage() {
        val (host, page) = openAndShow(PageFragmentFactory())
        assertTrue(page is ClearCacheFragment)
        assertFullScreenPage(host, page)
    }

    @Test
    fun thePlayerFactoryShowsTheVideoSplashPage() {
        val (host, page) = openAndShow(PlayerFragmentFactory())
        assertTrue(page is VideoSplashFragment)
        assertFullScreenPage(host, page)
    }
}
