package app.decode.handler

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.startup.AppInfoBinding
import app.viewmodel.ListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app info page: it shows the card of the item selected in the activity's ListViewModel and the app's icon;
 * its install button hands the page to the pending visibility callback once.
 */
@RunWith(RobolectricTestRunner::class)
class AppInfoFragmentTest {

    private fun host(item: ListViewModel.Item): AppInfoFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewModelProvider(activity)[ListViewModel::class.java].selected.select(item)
        val fragment = AppInfoFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun showsTheSelectedItemsCardAndTheAppIcon() {
        val fragment = host(ListViewModel.Item(label = "Tools", caption = "Cleans the cache"))
        val binding = fragment.binding as AppInfoBinding
        assertEquals("Tools", binding.categoryView.text.toString())
        assertEquals("Cleans the cache", binding.description2View.text.toString())
        assertNotNull(binding.icon.drawable)
    }

    @Test
    fun installRunsThePendingCallbackOnlyOnce() {
        val fragment = host(ListViewModel.Item())
        val calls = mutableListOf<Pair<Fragment, Boolean>>()
        fragment.visibilityCallback = app.media.model2.ResultCallback { f, shown -> calls.add(f to shown) }
        val install = (fragment.binding as AppInfoBinding).installButton
        install.performClick()
        install.performClick()
        assertEquals(listOf<Pair<Fragment, Boolean>>(fragment to true), calls)
        assertNull(fragment.visibilityCallback)
    }
}
