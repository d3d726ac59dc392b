package app.fragment.click

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.media.model2.FragmentCallback
import app.startup.layout.LayoutBinding3
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The intro page shows the texts of the activity's selected item, reports once that it is shown, and its
 * confirm button reports the user's confirmation to whoever waits for it, once.
 */
@RunWith(RobolectricTestRunner::class)
class IntroFragmentTest {

    private val reports = mutableListOf<Pair<Boolean, Boolean>>()

    private fun callback() = FragmentCallback<Fragment, Boolean, Boolean> { _, confirmed, asked ->
        reports.add(confirmed to asked)
    }

    private fun show(item: ListViewModel.Item): IntroFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(ListViewModel::class.java).getSelected().select(item)
        val fragment = IntroFragment().also { it.callback = callback() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun pageShowsTheSelectedItemAndReportsItIsShown() {
        val page = show(ListViewModel.Item("Boost", "Open now", "Frees memory"))
        val binding = page.getBinding() as LayoutBinding3
        assertEquals("Boost", binding.tvTitle.text.toString())
        assertEquals("Open now", binding.btnConfirm.text.toString())
        assertEquals("Frees memory", binding.tvContent.text.toString())
        assertEquals(listOf(false to false), reports)
        assertNull(page.callback)
    }

    @Test
    fun confirmIsReportedOnlyOnce() {
        val page = show(ListViewModel.Item("Boost", "Open now", "Frees memory"))
        reports.clear()
        page.callback = callback()
        val button = (page.getBinding() as LayoutBinding3).btnConfirm
        button.performClick()
        button.performClick()
        assertEquals(listOf(true to false), reports)
    }
}
