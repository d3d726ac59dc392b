package app.ui.home

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.cache.data.PrefsStore
import app.weather.data.DayEntry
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
import org.robolectric.shadows.ShadowDialog

/**
 * The day list page of the home tabs (SplashFragment), hosted the way TabsFragment adds it (a child in a container).
 * It takes the activity's FeedViewModel, which can't be made here (its area service stops on the hidden base URL), so
 * the page inflates fragment_splash and then stops where it first asks for its model; its dialog and its observers
 * are run on the page as it stands then.
 */
@RunWith(RobolectricTestRunner::class)
class SplashFragmentTest {

    @Before
    fun clearShowTime() {
        PrefsStore.getPrefs().edit().clear().commit()
    }

    private fun addPage(): Pair<SplashFragment, Throwable?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = SplashFragment(1)
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }.exceptionOrNull()
        return fragment to stop
    }

    private fun day(high: Int, low: Int) = DayEntry().apply {
        highTempLevel = high
        lowTempLevel = low
    }

    @Test
    fun thePageInflatesItsLayoutThroughItsBinding() {
        val (fragment, _) = addPage()
        assertNotNull(fragment.mBinding.clickArea)
        assertNotNull(fragment.mBinding.listView)
    }

    @Test
    fun agreeingInThePrivacyDialogRecordsTheShowTimeAndHidesTheCard() {
        val (fragment, _) = addPage()
        fragment.showPrivacyDialog()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(fragment.mBinding.clickArea.isClickable)
        assertEquals(View.GONE, fragment.mBinding.loadingView.visibility)
        assertEquals(View.VISIBLE, fragment.mBinding.progressView.visibility)
        assertTrue(PrefsStore.getLong("", 0L) > 0L)
    }

    @Test
    fun aPageNumberChangeMarksTheUserAsAskedAndShowsTheDialog() {
        val (fragment, _) = addPage()
        assertFalse(fragment.isAgreed)
        ConfigHolder(fragment).onChanged(2)
        assertTrue(fragment.isAgreed)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theDaysSetTheRulersRangeFromTheirHighsAndLows() {
        val (fragment, _) = addPage()
        RangeObserver(fragment).onChanged(listOf(day(30, 20), day(25, 15)))

        val adapter = fragment.getListAdapter()
        assertEquals(30, adapter.rulerMaxValue)
        assertEquals(14, adapter.rulerMinValue)
        assertEquals(20, adapter.secondRulerMaxValue)
        assertEquals(14, adapter.secondRulerMinValue)
        assertEquals(2, fragment.items.size)
    }

    @Test
    fun lowsAboveTheHighsLeaveTheRulersRangeAsItWas() {
        val (fragment, _) = addPage()
        RangeObserver(fragment).onChanged(listOf(day(10, 30)))

        val adapter = fragment.getListAdapter()
        assertEquals(45, adapter.rulerMaxValue)
        assertEquals(-20, adapter.rulerMinValue)
        assertEquals(1, fragment.items.size)
    }
}
