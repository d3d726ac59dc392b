package app.ui.dialog4

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.core.data.account.session.store.SessionStore
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.nav.fragments.LoaderFragment
import app.ui.common.nav.link.LinkedState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host page, built by the pager's LoaderFragment page factory and shown in the pager's activity:
 * its bar is hidden for a page that isn't full-screen, finish closes the activity, and close opens the
 * session's link first.
 */
@RunWith(RobolectricTestRunner::class)
class HostFragmentTest {

    @After
    fun clearSession() {
        SessionStore.session.moveTo(null)
    }

    private fun show(): Pair<FragmentActivity, HostFragment> {
        val host = PagerHost()
        val tab = TabState(TabKind("loader"), "title", "subtitle", true, ExtraParams("a", "b", emptyList(), "c"))
        val fragment = LoaderFragment().open(host, tab) as HostFragment
        assertTrue(host.hidden)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "host").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun notFullScreenHidesTheBarAndFinishClosesTheActivity() {
        val (activity, fragment) = show()

        assertEquals(View.GONE, fragment.getBinding().contentView.visibility)
        fragment.getBinding().finishButton.performClick()

        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeOpensTheSessionLinkThenFinishes() {
        val launched = mutableListOf<Intent>()
        SessionStore.session.moveTo(object : LinkedState {
            override fun navigator() = LinkedState.Navigator { _: Context, intent: Intent -> launched += intent }
        })
        val (activity, fragment) = show()

        fragment.getBinding().closeButton.performClick()

        assertEquals(1, launched.size)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeWithoutALinkOnlyFinishes() {
        val (activity, fragment) = show()
        assertFalse(activity.isFinishing)

        fragment.getBinding().closeButton.performClick()

        assertTrue(activity.isFinishing)
    }
}
