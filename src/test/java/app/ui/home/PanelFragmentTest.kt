package app.ui.home

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.ui.scan.databinding.PanelBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home panel header. Its view model (FeedViewModel) can't be made here (it stops on the weather API's hidden
 * host), so the panel is shown without one; it stops on its title colour, a hidden string, right after it has
 * taken its icon and its click listeners.
 */
@RunWith(RobolectricTestRunner::class)
class PanelFragmentTest {

    private fun showPanel(): PanelFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = PanelFragment(null)
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        // Color.parseColor of the empty (hidden) title colour.
        assertTrue(stop is StringIndexOutOfBoundsException)
        return fragment
    }

    @Test
    fun thePanelTakesItsIconAndButtonsThenStopsOnTheHiddenTitleColour() {
        val binding = showPanel().binding as PanelBinding
        assertNotNull(binding.iconView.drawable)
        assertTrue(binding.reportButton.hasOnClickListeners())
        assertTrue(binding.settingsButton.hasOnClickListeners())
        assertTrue(binding.refreshContainer.refreshButton.hasOnClickListeners())
    }

    @Test
    fun theLabelShowsTheChosenPlacesAddress() {
        val fragment = showPanel()
        val place = GeoAddress().apply { name = "Harbour Street" }
        LabelObserver(fragment).onChanged(ItemState.Success(place))
        assertEquals("Harbour Street", (fragment.binding as PanelBinding).label.text.toString())
    }
}
