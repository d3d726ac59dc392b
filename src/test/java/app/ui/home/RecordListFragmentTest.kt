package app.ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.ui.scan.databinding.ListBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The record list page, hosted the way TabsFragment adds it (a child in a container). It takes the activity's
 * FeedViewModel, which can't be made here (its area service stops on the hidden base URL), so the page inflates its
 * layout and then stops where it first asks for its model.
 */
@RunWith(RobolectricTestRunner::class)
class RecordListFragmentTest {

    private fun addPage(): Pair<RecordListFragment, Throwable?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = RecordListFragment()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        return fragment to stop
    }

    @Test
    fun thePageInflatesItsListLayoutThenStopsOnItsViewModel() {
        val (fragment, stop) = addPage()
        assertTrue(stop is IllegalArgumentException)
        val binding: ListBinding = fragment.getMBinding()
        assertNotNull(binding.recyclerView)
        assertEquals(0, fragment.pageType)
    }

    @Test
    fun sendingAReportOpensTheReportDialog() {
        val (fragment, _) = addPage()
        fragment.sendReport()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }
}
