package app.fragment.state

import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The state page factory leaves the host hidden with animation and scrolling off, and builds no page of its own. */
@RunWith(RobolectricTestRunner::class)
class FragmentFactoryTest {

    @Test
    fun itHidesTheHostAndBuildsNoPage() {
        val host = PagerHost()
        val tab = TabState(TabKind("state"), "State", "", false, ExtraParams("", "", emptyList(), ""))
        assertNull(FragmentFactory().open(host, tab))
        assertTrue(host.hidden)
        assertFalse(host.animated)
        assertFalse(host.scrollable)
    }
}
