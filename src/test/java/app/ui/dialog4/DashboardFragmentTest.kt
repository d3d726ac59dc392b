package app.ui.dialog4

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.config.ExtraParams
import app.fragment.pager.PagerHost
import app.fragment.pager.TabKind
import app.fragment.pager.TabState
import app.nav.fragments.DetailsFragmentFactory
import app.startup.views.AnimationState
import app.weather.data.ListStateWrapper
import app.weather.data.WeatherDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard page of the details tab. Its forecast comes from the weather model (FeedViewModel), which can't
 * be made here (it stops on the weather API's hidden host): the page is shown up to there, and its forecast row
 * is checked with the forecast handed to its observer.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theDetailsTabShowsTheDashboardWithItsForecastRowHidden() {
        val page = DetailsFragmentFactory()
        val host = PagerHost()
        page.configure(host)
        assertTrue(host.hidden)
        assertFalse(host.scrollable)
        val tab = TabState(TabKind("details"), "Details", "", true, ExtraParams("", "", emptyList(), ""))
        val fragment = page.createFragment(tab) as DashboardFragment

        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertNotNull(stop)
        val binding = fragment.binding as AnimationState
        assertEquals(View.GONE, binding.container.visibility)
        assertNotNull(binding.target)
    }

    @Test
    fun theForecastShowsItsFeltTemperatureToSunsetRow() {
        val fragment = DashboardFragment.newInstance()
        fragment.binding = AnimationState.inflate(LayoutInflater.from(activity), null, false)
        val day = WeatherDetail().apply {
            feelTemperature = "12"
            sunset = "18:40"
        }

        ColorLoadLambda<ListStateWrapper>(fragment).onChanged(ListStateWrapper(listOf(day)))

        val binding = fragment.binding as AnimationState
        assertEquals(View.VISIBLE, binding.container.visibility)
        assertEquals("12~18:40", binding.detailText.text.toString())
    }
}
