package app.feature.media.picker.ui.album.list

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.SearchBinding
import app.filter.list.model.StateHolder
import app.geo.model.address.GeoAddress
import app.geo.model.result.PoiBrief
import app.livedata.ItemState
import app.task.AnalyticsTracker
import app.ui.dialog.ConfirmDialogFragment
import app.ui.selection.ItemSelection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The area search page (nothing in the app opens it: hosted here in an activity). Its data part stops at the area
 * API's base URL, a hidden config; the tests check the part before that stop, then the lists and prompts that
 * initView wires.
 */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {

    private val previousTracker = AnalyticsTracker.instance
    private val keptPlaces = LocationRepository.itemList.value
    private val shownPlace = LocationRepository.selectedItem.value

    @Before
    fun clear() {
        LocationRepository.itemList.value = ItemState.Success(emptyList())
        StateHolder.addressSelected.value = false
    }

    @After
    fun restore() {
        AnalyticsTracker.instance = previousTracker
        keptPlaces?.let { LocationRepository.itemList.value = it }
        LocationRepository.selectedItem.value = shownPlace
        StateHolder.addressSelected.value = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The page added to a started (not yet resumed) activity, its views wired as initView does. */
    private fun wiredPage(): Pair<AppCompatActivity, SearchFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.initView()
        return activity to fragment
    }

    private fun RecyclerView.clickRow(position: Int) {
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun shownItLocksBackThenStopsAtTheAreaApisHiddenAddress() {
        AnalyticsTracker.instance = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SearchFragment()
        val stop = assertThrows(IllegalArgumentException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        assertTrue(stop.message!!.contains("URL"))
        // The page kind (a hidden key, none handed in) is the privacy one: back is hidden and swallowed.
        assertEquals(View.GONE, (fragment.mBinding as SearchBinding).backButton.visibility)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun pickingAHotAreaKeepsItAndClosesThePage() {
        val (activity, fragment) = wiredPage()
        val binding = fragment.mBinding as SearchBinding
        ListUpdateObserver(fragment).onChanged(
            listOf(ItemSelection(PoiBrief("330100", "", "Hangzhou", "1", "", 2), true),
                ItemSelection(PoiBrief("330200", "", "Ningbo", "2", "", 2), false)))
        idle()
        assertEquals(2, binding.selectionList.adapter!!.itemCount)

        binding.selectionList.clickRow(1)
        idle()

        assertTrue(activity.isFinishing)
        assertTrue(StateHolder.addressSelected.value == true)
        val kept: List<GeoAddress> = LocationRepository.itemList.value!!.data!!
        assertEquals(listOf("Ningbo"), kept.map { it.name })
        assertEquals("Ningbo", LocationRepository.selectedItem.value!!.data!!.name)
    }

    @Test
    fun clearingTheSearchHidesTheResults() {
        val (_, fragment) = wiredPage()
        val binding = fragment.mBinding as SearchBinding
        binding.resultList.visibility = View.VISIBLE
        binding.clearButton.visibility = View.VISIBLE

        binding.clearButton.performClick()

        assertEquals("", binding.searchInput.text.toString())
        assertEquals(View.GONE, binding.resultList.visibility)
        assertEquals(View.GONE, binding.clearButton.visibility)
    }

    @Test
    fun withoutTheLocationPermissionThePromptAsksAndDecliningRequestsNothing() {
        val (activity, fragment) = wiredPage()

        PermissionCheckRunnable(fragment).run()
        idle()
        val prompt = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()

        // (Agreeing asks for the permission, whose name is a hidden string: Android refuses the empty name.)
        prompt.binding.cancelButton.performClick()
        idle()

        assertTrue(activity.supportFragmentManager.fragments.none { it is ConfirmDialogFragment })
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertFalse(activity.isFinishing)
    }
}
