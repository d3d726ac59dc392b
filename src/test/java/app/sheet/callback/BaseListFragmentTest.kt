package app.sheet.callback

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.background.workscheduler.WidgetUpdateWorker
import app.databinding.item.RefreshBinding
import app.geo.model.address.GeoAddress
import app.livedata.ItemState
import app.location.lookup.model.AddressInfo
import com.google.gson.Gson
import app.weather.speech.SpeechState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The weather sheet page, hosted the way a screen adds it. It sets up its sheet, refresh and observers, then stops
 * on its header's model (FeedViewModel), which can't be made here (the weather API's host is a hidden string).
 */
@RunWith(RobolectricTestRunner::class)
class BaseListFragmentTest {

    @Before
    fun clearFirstRunFlag() {
        // The first-run flag (its key is hidden, so "") decides whether the error path opens the first-run dialog.
        MMKV.defaultMMKV().encode("", null as String?)
    }

    private fun showPage(): BaseListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = BaseListFragment()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        assertNotNull(stop)
        val root = fragment.binding.root
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        return fragment
    }

    @Test
    fun thePageSetsUpItsSheetAndRefreshThenStopsOnTheHeadersModel() {
        val fragment = showPage()
        val binding: RefreshBinding = fragment.binding
        val params = binding.sheetView.layoutParams as CoordinatorLayout.LayoutParams
        assertTrue(params.behavior is BottomSheetBehavior<*>)
        assertNotNull(fragment.viewModel)
        // The region page is only put in when the privacy policy is agreed to; here it is not.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(binding.containerState.attached)
    }

    @Test
    fun pullingTheSheetOverHalfWayDimsThePageAndTellsTheZoom() {
        val fragment = showPage()
        val maxOffset = fragment.binding.sheetView.bottom / 6
        assertTrue(maxOffset > 0)
        SheetCallbackImpl(fragment).onSlide(BottomSheetBehavior.STATE_DRAGGING, maxOffset * 3 / 4)
        shadowOf(Looper.getMainLooper()).idle()
        val expected = (maxOffset * 3 / 4) / maxOffset.toFloat()
        assertEquals(expected, fragment.binding.dimView.alpha, 0.001f)
        val zoom = fragment.viewModel.zoomState.value!!
        assertEquals(expected, zoom.scale, 0.001f)
        assertTrue(zoom.flipX)
        assertFalse(zoom.flipY)
        assertTrue(fragment.isRetrying)
    }

    @Test
    fun theContentGoesBelowBothBarsAndBackToTheTop() {
        val fragment = showPage()
        val binding = fragment.binding
        binding.topBar.layoutParams = binding.topBar.layoutParams.apply { height = 40 }
        binding.tabBar.layoutParams = binding.tabBar.layoutParams.apply { height = 60 }
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        binding.root.layout(0, 0, 1080, 1920)
        val observer = MarginObserver<SpeechState>(fragment)
        observer.onChanged(SpeechState.BELOW_BARS)
        assertEquals(100, (binding.contentLayout.layoutParams as LinearLayout.LayoutParams).topMargin)
        observer.onChanged(SpeechState.TOP)
        assertEquals(0, (binding.contentLayout.layoutParams as LinearLayout.LayoutParams).topMargin)
    }

    @Test
    fun aRefreshRequestFinishesTheRefreshViewAndIsCleared() {
        val fragment = showPage()
        val binding = fragment.binding
        binding.refreshView.start()
        val observer = DismissObserver<Boolean>(fragment)
        observer.onChanged(false)
        assertEquals(View.VISIBLE, binding.refreshView.view.visibility)
        observer.onChanged(true)
        assertEquals(View.GONE, binding.refreshView.view.visibility)
        assertEquals(false, fragment.viewModel.isRefreshing.value)
    }

    @Test
    fun newWeatherStopsTheSpinnerAndPlansTheWidgetRefresh() {
        val fragment = showPage()
        fragment.binding.swipeRefresh.isRefreshing = true
        RefreshObserver(fragment).onChanged(ItemState.Success("weather"))
        assertFalse(fragment.binding.swipeRefresh.isRefreshing)
        // The widget refresh's work name is hidden (empty), so it is found by its worker's class.
        val manager = WorkManager.getInstance(fragment.requireContext())
        var planned = false
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            planned = manager.getWorkInfosByTag(WidgetUpdateWorker::class.java.name).get().any { it.state == WorkInfo.State.ENQUEUED }
            if (planned) break
            Thread.sleep(20)
        }
        assertTrue(planned)
    }

    @Test
    fun aChosenPlaceWithoutCoordinatesOrKeyEndsInTheFirstRunDialog() {
        val fragment = showPage()
        // The place chosen to be shown; with no coordinates and no area code to look them up by, the lookup fails.
        SheetStateObserver<ItemState<GeoAddress>>(fragment).onChanged(ItemState.Success(GeoAddress()))
        var dialog: DialogFragment? = null
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()
            if (dialog != null) break
            Thread.sleep(50)
        }
        assertNotNull(dialog)
    }

    @Test
    fun aPlaceWithCoordinatesNeedsNoLookup() {
        val place = GeoAddress().apply { latitude = "31.2"; longitude = "121.5" }
        @Suppress("UNCHECKED_CAST")
        val result = LoadObservableFunction(place).apply(place) as io.reactivex.rxjava3.core.Observable<GeoAddress>
        assertTrue(result.blockingFirst() === place)
    }

    @Test
    fun aLookedUpPlaceTakesTheGeocodesLongitudeFirst() {
        val found = Gson().fromJson("{\"location\":\"121.5,31.2\"}", AddressInfo::class.java)
        val place = GeoAddress()

        ResultMapper(place, GeoAddress()).apply(ItemState.Success(found))

        assertEquals(listOf("31.2", "121.5"), listOf(place.latitude, place.longitude))
    }
}
