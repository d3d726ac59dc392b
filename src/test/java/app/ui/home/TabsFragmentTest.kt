package app.ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ui.scan.databinding.TabsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tabs' stack of pages (TabsFragment), opened by no code, hosted in a plain activity. It takes the activity's
 * FeedViewModel, which can't be made here (its area service refuses the hidden base URL), so the page inflates
 * fragment_tabs and then stops before its first show; its initView, run then, stacks its six pages in the container.
 */
@RunWith(RobolectricTestRunner::class)
class TabsFragmentTest {

    @Test
    fun thePageStacksItsSixPagesInItsContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(host)
        val fragment = TabsFragment()
        assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(host.id, fragment).commitNow()
        }
        fragment.initView()

        val binding: TabsBinding = fragment.getMBinding()
        assertEquals(6, binding.container.childCount)
    }
}
