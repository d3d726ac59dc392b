package app.ui.dialog.loader

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.databinding4.FragmentBinding
import app.settings.primary.PrimaryTitleItem
import app.settings.secondary.SecondaryTitleItem
import app.settings.tertiary.TertiaryTitleItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The loader pages (BaseScreenFragment's settings pages): once shown they make their container visible and load
 * the page of their route type, locally from the fragment factory or through the tab config; a page that can't be
 * had hides the progress bar and leaves the container empty. Nothing in the code adds these pages by name (their
 * route paths are hidden strings), so each is hosted in a FragmentActivity as a page is.
 */
@RunWith(RobolectricTestRunner::class)
class BaseScreenFragmentTest {

    private fun show(page: BaseScreenFragment): FragmentBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page.binding
    }

    @Test
    fun localPageWithoutLoadingPanel() {
        val page = PrimaryTitleItem()
        val binding = show(page)

        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(View.GONE, binding.loading.visibility)
        // The factory has no page for the route: the load fails and the progress bar goes.
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun loadingPanelShowsTheFailure() {
        val page = TertiaryTitleItem()
        val binding = show(page)

        assertEquals(View.VISIBLE, binding.loading.visibility)
        assertEquals(View.VISIBLE, binding.loadingLayout.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals("", binding.messageText.text.toString())
    }

    @Test
    fun routeTypeMissingFromTabConfigFails() {
        // "3" is no tab type of the (absent) remote config: the view model answers a failed resource.
        val page = SecondaryTitleItem()
        assertEquals("3", page.getRouteType())
        val binding = show(page)

        assertEquals(View.GONE, binding.progressBar.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }
}
