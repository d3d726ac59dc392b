package app.feature.media.picker.ui.album.list

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.network.session.callbacks.LocationRepository
import app.databinding.item.SelectableListBinding
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.ui.dialog.ConfirmDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The places screen: it lists the kept places, a picked row switches it to cards, and once the location prompt is
 * confirmed it keeps the device's place; without a location fix the list stays empty.
 */
@RunWith(RobolectricTestRunner::class)
class SelectableListFragmentTest {

    private val keptPlaces = LocationRepository.itemList.value
    private val located = LocationRepository.stateLiveData.value

    @Before
    fun clearPlaces() {
        LocationRepository.itemList.value = ItemState.Success(emptyList())
        // A located place without coordinates: no location fix.
        LocationRepository.stateLiveData.value = ItemState.Success(GeoAddress())
    }

    private var controller: ActivityController<AppCompatActivity>? = null

    @After
    fun restorePlaces() {
        controller?.destroy()
        keptPlaces?.let { LocationRepository.itemList.value = it }
        located?.let { LocationRepository.stateLiveData.value = it }
    }

    private fun place(name: String, lng: String = "", lat: String = "") = GeoAddress().apply {
        this.name = name
        adCode = "330106"
        longitude = lng
        latitude = lat
    }

    private fun host(): SelectableListFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { controller = it }.get()
        val fragment = SelectableListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun prompt(fragment: SelectableListFragment) =
        fragment.parentFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()

    @Test
    fun aPickedRowSwitchesTheScreenToCards() {
        LocationRepository.itemList.value = ItemState.Success(listOf(place("Xihu")))
        val fragment = host()
        val binding = fragment.mBinding as SelectableListBinding
        assertSame(fragment.rowsAdapter, binding.list.adapter)
        assertEquals(1, fragment.rowsAdapter.itemCount)
        assertFalse(binding.placeholder.isShown)

        val list: RecyclerView = binding.list
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(fragment.showingCards)
        assertSame(fragment.cardsAdapter, binding.list.adapter)
        assertEquals(1, fragment.cardsAdapter.itemCount)
    }

    @Test
    fun confirmingThePromptKeepsTheLocatedPlace() {
        val fragment = host()
        assertEquals(0, fragment.rowsAdapter.itemCount)
        LocationRepository.stateLiveData.value = ItemState.Success(place("Binjiang", "120.2", "30.2"))

        prompt(fragment).onDismissCallback(true)
        // The AMap stand-in's fix fails (off the main thread), so the located place is kept.
        repeat(150) { if (fragment.rowsAdapter.itemCount == 0) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

        assertEquals(listOf("Binjiang"), fragment.rowsAdapter.items.map { (it as GeoAddress).name })
    }

    @Test
    fun withoutALocationFixTheListStaysEmpty() {
        val fragment = host()
        prompt(fragment).onDismissCallback(true)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, fragment.rowsAdapter.itemCount)
        assertTrue((fragment.mBinding as SelectableListBinding).placeholder.isShown)
    }
}
