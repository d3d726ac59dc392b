package app.nav.fragments

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.ui.dialog4.HostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The loader page factory hides the pager's bar, turns scrolling off and expands the host, and builds
 * the host page, which is not full screen (its content view stays hidden).
 */
@RunWith(RobolectricTestRunner::class)
class LoaderFragmentTest {

    @Test
    fun itExpandsTheHostAndShowsTheHostPageNotFullScreen() {
        val host = PagerHost()
        val tab = TabState(TabKind("loader"), "Loader", "", true, ExtraParams("", "", emptyList(), ""))
        val page = LoaderFragment().open(host, tab) as HostFragment
        assertTrue(host.hidden)
        assertFalse(host.scrollable)
        assertTrue(host.expanded)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, page.getBinding().contentView.visibility)
    }
}
