package app.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.network.session.callbacks.LocationRepository
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.lottie.ui.FirstRunDialogHelper
import app.task.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On the first run the app offers the located place (OptionsDialogFragment); applying it keeps and shows the
 * place, then the notice (AdPlugin) shows the place's address and marks the first run as done.
 */
@RunWith(RobolectricTestRunner::class)
class AdPluginTest {

    @After
    fun clear() {
        LocationRepository.stateLiveData.value = null
        LocationRepository.selectedItem.value = null
        LocationRepository.itemList.value = ItemState.Success(emptyList())
        AnalyticsTracker.instance = null
    }

    private fun place(name: String, lat: String, lng: String) = GeoAddress().apply {
        this.name = name
        latitude = lat
        longitude = lng
        formattedAddress = "Main Street 1"
        formattedDistrict = "Main Street 1"
    }

    private fun applyOffer(activity: FragmentActivity, firstRun: () -> Unit = {}) {
        FirstRunDialogHelper.showIfFirstRun(activity.supportFragmentManager, firstRun)
        shadowOf(Looper.getMainLooper()).idle()
        val options = activity.supportFragmentManager.fragments.filterIsInstance<OptionsDialogFragment>().single()
        options.binding.applyButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun notice(activity: FragmentActivity): AdPlugin? =
        activity.supportFragmentManager.fragments.filterIsInstance<AdPlugin>().singleOrNull()

    @Test
    fun applyingTheOfferedPlaceShowsItInTheNotice() {
        LocationRepository.stateLiveData.value = ItemState.Success(place("Hangzhou", "30.27", "120.15"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        applyOffer(activity)

        val shown = notice(activity)
        assertNotNull(shown)
        // the place's name, then its street address (the separator between them is a hidden string)
        assertEquals("HangzhouMain Street 1", shown!!.binding.noticeText.text.toString())
        assertEquals("Hangzhou", LocationRepository.selectedItem.value?.data?.name)
        assertEquals(listOf("Hangzhou"), LocationRepository.itemList.value?.data?.map { it.name })
    }

    @Test
    fun aPlaceWithoutCoordinatesIsNeitherKeptNorShown() {
        LocationRepository.stateLiveData.value = ItemState.Success(place("Nowhere", "", ""))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        applyOffer(activity)

        assertTrue(LocationRepository.itemList.value?.data.orEmpty().isEmpty())
        assertEquals(null, LocationRepository.selectedItem.value)
        assertEquals("", notice(activity)!!.binding.noticeText.text.toString())
    }

    @Test
    fun afterTheNoticeTheOfferIsNotMadeAgain() {
        LocationRepository.stateLiveData.value = ItemState.Success(place("Hangzhou", "30.27", "120.15"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        applyOffer(activity)
        notice(activity)!!.binding.dismissButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        var ranOn = false
        FirstRunDialogHelper.showIfFirstRun(activity.supportFragmentManager) { ranOn = true }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ranOn)
        assertFalse(activity.supportFragmentManager.fragments.any { it is OptionsDialogFragment && it.isAdded })
        assertEquals(null, notice(activity))
    }
}
