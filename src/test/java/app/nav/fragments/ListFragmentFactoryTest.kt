package app.nav.fragments

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.animation.lifecycle.SplashAnimationFragment
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The list page factory hides the pager's bar, turns scrolling off, expands the host and builds the splash
 * animation page, whose image is not delayed.
 */
@RunWith(RobolectricTestRunner::class)
class ListFragmentFactoryTest {

    @Test
    fun itExpandsTheHostAndBuildsTheAnimationPage() {
        val host = PagerHost()
        val tab = TabState(TabKind("list"), "List", "", true, ExtraParams("", "", emptyList(), ""))
        val page = ListFragmentFactory().open(host, tab) as SplashAnimationFragment
        assertTrue(host.hidden)
        assertFalse(host.scrollable)
        assertTrue(host.expanded)
        assertFalse(page.requireArguments().getBoolean(SplashAnimationFragment.KEY_DELAYED, true))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isAdded)
    }
}
