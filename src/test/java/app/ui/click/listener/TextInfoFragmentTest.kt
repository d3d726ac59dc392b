package app.ui.click.listener

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.media.model2.FragmentCallback
import app.ui.databinding.LayoutBinding5
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The text info screen shows the selected item of the activity's card view model; its action button and its
 * subtitle report the user's tap once through the callback it was created with.
 */
@RunWith(RobolectricTestRunner::class)
class TextInfoFragmentTest {

    private val reports = mutableListOf<Pair<Boolean, Int>>()

    private fun show(item: ListViewModel.Item): TextInfoFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity).get(ListViewModel::class.java)
        viewModel.selected.select(item)
        viewModel.reportParams["from"] = "home"
        val fragment = TextInfoFragment.create(FragmentCallback<Fragment, Boolean, Int> { _, shown, source ->
            reports.add(shown to source)
        })
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun showsTheSelectedItemAndTheActionButtonReportsOnce() {
        val screen = show(ListViewModel.Item(title = "Wi-Fi", description = "Faster", actionText = "Boost"))
        val binding = screen.getBinding() as LayoutBinding5
        assertEquals(View.GONE, binding.subtitleView.visibility)
        assertEquals("Faster", binding.descriptionView.text.toString())
        assertEquals("Wi-Fi", binding.contentView.text.toString())
        assertEquals("Boost", binding.actionButton.text.toString())
        assertNotNull(screen.overlayView)

        binding.actionButton.performClick()
        binding.actionButton.performClick()

        assertEquals(listOf(true to 1), reports)
        assertNull(screen.callback)
        // The screen's event parameters are dropped once its result is reported
        assertTrue(screen.viewModel.params().isEmpty())
    }

    @Test
    fun subtitleIsShownWhenSetAndItsTapReportsOnce() {
        val screen = show(ListViewModel.Item(title = "Wi-Fi", subtitle = "Learn more"))
        val binding = screen.getBinding() as LayoutBinding5
        assertEquals(View.VISIBLE, binding.subtitleView.visibility)
        assertEquals("Learn more", binding.subtitleView.text.toString())

        binding.subtitleView.performClick()
        binding.subtitleView.performClick()

        assertEquals(listOf(true to 2), reports)
        assertNull(screen.callback)
    }
}
