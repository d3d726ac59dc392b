package app.fragment.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.FragmentBinding

/**
 * The home page asks the navigation factory for its page; with none to give (no page for the slot)
 * it stays on its own container and shows the error text, and it hides the font button while
 * there is no remote config.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Test
    fun withNoPageFromTheFactoryItShowsItsOwnContainer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = home.mBinding as FragmentBinding
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.fontButton.visibility)
        assertTrue(home.childFragmentManager.fragments.isEmpty())
    }
}
