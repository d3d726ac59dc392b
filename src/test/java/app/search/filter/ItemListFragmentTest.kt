package app.search.filter

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.data.PrefsStore
import app.ipinfo.CityResult
import app.ipinfo.EpidemicRecord
import app.ipinfo.RegionStats
import app.timer.model.TimedEntry
import com.google.gson.Gson
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.binding.FragmentListBinding

/**
 * The region summary screen: it shows the day's statistics cached by its last load (regions and their cities,
 * after a title row, and the country figures), and the counts of the device's city once that is known.
 */
@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {

    private val gson = Gson()

    private fun record(city: String, sure: Long, cure: Long, dead: Long, add: Long): EpidemicRecord = gson.fromJson(
        """{"City":"$city","SureCount":$sure,"CureCount":$cure,"DeadCount":$dead,"AddSureCount":$add,"DoubtCount":2}""",
        EpidemicRecord::class.java
    )

    private fun cache(savedAt: Long) {
        val region: RegionStats = gson.fromJson(
            """{"province":"Hubei","sureCount":30,"cities":[{"City":"Wuhan","SureCount":20}]}""", RegionStats::class.java
        )
        // The store key and the country figure names are hidden strings: empty at run time.
        val result = CityResult(mapOf("" to "1234"), listOf(region), savedAt)
        PrefsStore.putString("", gson.toJson(TimedEntry(result, savedAt)))
    }

    private fun show(): ItemListFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val fragment = ItemListFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Before
    @After
    fun clearCache() {
        PrefsStore.delete("")
    }

    @Test
    fun showsTodaysCachedFigures() {
        cache(System.currentTimeMillis())
        val fragment = show()
        val binding = fragment.mBinding as FragmentListBinding

        // title row, the city Wuhan and its region Hubei
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        assertEquals("1234", binding.firstValueView.text.toString())
        assertEquals("1234", binding.fourthValueView.text.toString())
    }

    @Test
    fun aCacheFromAnEarlierDayIsNotShown() {
        cache(System.currentTimeMillis() - 2 * 86_400_000L)
        val fragment = show()
        val binding = fragment.mBinding as FragmentListBinding

        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals("", binding.firstValueView.text.toString())
    }

    @Test
    fun theDevicesCityShowsItsRemainingCases() {
        val fragment = show()
        val binding = fragment.mBinding as FragmentListBinding
        val model = ViewModelProvider(fragment.requireActivity()).get(StateViewModel::class.java)

        model.stateLiveData.value = record("Wuhan", sure = 50, cure = 30, dead = 5, add = 7)
        assertEquals("15", binding.remainingSureView.text.toString())
        assertEquals("7", binding.addSureCountView.text.toString())
        assertEquals(View.VISIBLE, binding.remainingSureView.visibility)

        model.stateLiveData.value = null
        assertEquals(View.GONE, binding.remainingSureView.visibility)
        assertNull(model.itemsLiveData.value)
    }
}
