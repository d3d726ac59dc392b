package app.ui.screens.main.tabs.pages.content.navigation

import app.ad.config.ExtraParams
import app.ads.loader.EventHub
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The navigation page factory sets the pager up for a full-screen page; it builds the full-screen ad page only
 * when the tab's ad is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class NavigationFragmentTest {

    @Test
    fun withoutALoadedAdThereIsNoPage() {
        EventHub.getInstance().currentLiveData.value = null
        val host = PagerHost()
        val tab = TabState(TabKind("nav_ad"), "Nav", "", true, ExtraParams("a", "b", listOf("k"), "c"))
        assertNull(NavigationFragment().open(host, tab))
        assertFalse(host.scrollable)
        assertFalse(host.animated)
        assertTrue(host.expanded)
    }
}
