package app.sheet.callback

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.databinding.item.ModeLayoutBinding
import app.feed.state.FeedViewModel
import app.feed.state.ZoomState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The weather header. Its view model (FeedViewModel) can't be made here: it stops on the weather API's hidden
 * host. So the header is shown without one, and stops where it first needs it, after it has taken its look.
 */
@RunWith(RobolectricTestRunner::class)
class ModeFragmentTest {

    private fun showHeader(type: Int): Pair<FragmentActivity, ModeFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ModeFragment(null, type)
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is NullPointerException)
        return activity to fragment
    }

    @Test
    fun theDarkHeaderTakesLightStatusBarIconsAndHidesTheQrButton() {
        val (activity, fragment) = showHeader(1)
        val binding = fragment.binding as ModeLayoutBinding
        // The QR code is only for the app's own package, whose name is hidden here.
        assertEquals(View.GONE, binding.qrButton.visibility)
        // The login button answers a tap, as the header's other buttons do.
        assertTrue(binding.loginButton.hasOnClickListeners())
        assertEquals(activity.getColor(android.resources.bundle.R.color.skk), binding.titleText.currentTextColor)
        assertTrue(activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0)
    }

    @Test
    fun aZoomBelowHalfWithFlipYTurnsTheHeaderLight() {
        val (activity, fragment) = showHeader(1)
        fragment.applyState(ZoomState(0.2f, flipX = false, flipY = true))
        val binding = fragment.binding as ModeLayoutBinding
        assertEquals(activity.getColor(android.resources.bundle.R.color.knh), binding.titleText.currentTextColor)
        assertEquals(0, activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    @Test
    fun theHeadersViewModelStopsOnTheHiddenHost() {
        val stop = runCatching { FeedViewModel() }.exceptionOrNull()
        assertNotNull(stop)
    }
}
