package app.feature.media.picker.ui.album.list

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.ResultFragment
import app.filter.list.model.ListViewModel
import app.filter.list.model.StateHolder
import app.geo.model.result.PoiBrief
import app.task.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The area picker page: it shows the area handed to it through the shared AnalyticsTracker and lists the areas
 * under it; picking a district keeps it in the app's places and closes the page.
 */
@RunWith(RobolectricTestRunner::class)
class ImagePickerFragmentTest {

    private val previousTracker = AnalyticsTracker.instance
    private val keptPlaces = LocationRepository.itemList.value
    private val finishFlag = StateHolder.flag.value

    @After
    fun restore() {
        AnalyticsTracker.instance = previousTracker
        keptPlaces?.let { LocationRepository.itemList.value = it }
        StateHolder.flag.value = finishFlag ?: false
    }

    private fun host(selected: PoiBrief?): Pair<AppCompatActivity, ImagePickerFragment> {
        // The page reads the area under the tracker's (hidden, here empty) key.
        AnalyticsTracker.instance = AnalyticsTracker(if (selected == null) null else mapOf("" to selected))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ImagePickerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun poi(name: String, code: String, grade: Int) = PoiBrief(code, "", name, "id-$code", "", grade)

    @Test
    fun listsTheAreasAndPickingADistrictKeepsItAndCloses() {
        val (activity, fragment) = host(poi("Zhejiang", "330000", 1))
        val binding = fragment.mBinding as ResultFragment
        assertEquals("Zhejiang", binding.titleText.text.toString())
        assertNotNull(binding.titleText.compoundDrawables[0])

        (fragment.mModel as ListViewModel).resultLiveData.value =
            listOf(poi("Hangzhou", "330100", 2), poi("Xihu", "330106", 3))
        shadowOf(Looper.getMainLooper()).idle()
        val list: RecyclerView = binding.recyclerView
        assertEquals(2, fragment.getAdapter().itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertTrue(StateHolder.flag.value == true)
        assertTrue(LocationRepository.itemList.value!!.data!!.any { it.adCode == "330106" && it.name == "Xihu" })
    }

    @Test
    fun withoutAnAreaTheListIsEmptyAndTheToolbarCloses() {
        val (activity, fragment) = host(null)
        val binding = fragment.mBinding as ResultFragment
        assertEquals("", binding.titleText.text.toString())
        assertEquals(0, fragment.getAdapter().itemCount)
        binding.toolbar.navigationIcon = android.graphics.drawable.ColorDrawable(0)
        shadowOf(binding.toolbar.getChildAt(0)).checkedPerformClick()
        assertTrue(activity.isFinishing)
    }
}
