package app.registry.service.init

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.appinfo.model.CardContent
import app.coroutine.delay.DataLoader
import app.media.model2.FragmentCallback
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A list card's host (a [DataLoader]) gives the product grid as its fragment; the grid shows the selected item of
 * the activity's card view model and reports once that it is shown, and its click handler reports the user's tap.
 */
@RunWith(RobolectricTestRunner::class)
class ProductGridFragmentTest {

    private val reports = mutableListOf<Pair<Boolean, Boolean>>()

    private val host = object : DataLoader() {
        override fun createNavigator(): CardContent = CardContent(0, "", "", "", "", "", "", "", "")
    }

    private fun show(item: ListViewModel.Item): ProductGridFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(ListViewModel::class.java).selected.select(item)
        val fragment = host.findFragment(FragmentCallback<Fragment, Boolean, Boolean> { _, on, asked ->
            reports.add(on to asked)
        }) as ProductGridFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun gridShowsTheSelectedItemAndReportsOnceItIsShown() {
        val grid = show(ListViewModel.Item(title = "Clean now", subtitle = "Large files", caption = "4 apps"))
        val binding = grid.getBinding() as ProductGridBinding
        assertEquals("Clean now", binding.button.text.toString())
        assertEquals("Large files", binding.titleView.text.toString())
        assertEquals("4 apps", binding.subtitleView.text.toString())
        assertEquals(listOf(false to false), reports)
        assertNull(grid.callback)

        // The pending callback has fired already: a tap on the button reports nothing more
        binding.button.performClick()
        assertEquals(listOf(false to false), reports)
    }

    @Test
    fun clickHandlerReportsTheTapOnce() {
        val grid = show(ListViewModel.Item(title = "Clean now"))
        grid.callback = FragmentCallback { _, on, asked -> reports.add(on to asked) }

        val handler = ClickHandler(grid)
        handler.onClick(View(grid.requireContext()))
        handler.onClick(View(grid.requireContext()))

        assertEquals(listOf(false to false, true to false), reports)
    }
}
