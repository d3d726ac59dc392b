package app.launch.alt

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import lib.navigation.core.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.StatusDetailBinding

/**
 * The status detail screen opens the page of its route (a hidden string, so the route "") through the
 * app's router and shows it in its container, hiding its own section.
 */
@RunWith(RobolectricTestRunner::class)
class StatusDetailFragmentTest {

    class RoutedPage : Fragment()

    private fun show(): StatusDetailFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = StatusDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun theRoutedPageIsShownInTheContainer() {
        Router.getInstance().register("", RoutedPage::class.java)
        val screen = show()
        val binding = screen.mBinding as StatusDetailBinding
        assertEquals(View.GONE, binding.section.visibility)
        val page = screen.childFragmentManager.findFragmentById(binding.container.id)
        assertTrue(page is RoutedPage)
    }
}
