package app.home.list

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.audio.util.KvStore
import app.audio.util.RecordRepository
import app.cache.viewmodel.HomeViewModel
import app.model.records.LedgerEntry
import app.model.records.ScaledRatio
import app.ui.binding3.HomeBinding
import com.owh.r.StringDecoder
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The ledger home page, hosted in an activity: its record list follows the repository's records
 * (empty view when there are none), and a retry reloads the records, still listed, and shows each keyword's
 * share of the month's total in the grid.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    @Before
    fun noSavedRecords() {
        // The repository is an object and the key-value store a file: start each test without records.
        KvStore.putString(StringDecoder.decode(byteArrayOf(), 49), "")
        RecordRepository.records.clear()
        RecordRepository.visibleRecords.clear()
    }

    private fun show(): HomeFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun entry(name: String, amount: String) =
        LedgerEntry(
            name, BigDecimal(amount), System.currentTimeMillis(), "", "",
            RecordRepository.currentDateParts()[0], RecordRepository.currentDateParts()[1]
        )

    @Test
    fun withoutRecordsTheEmptyViewShows() {
        val fragment = show()
        val binding = fragment.mBinding as HomeBinding
        assertSame(fragment.mModel, binding.viewModel)
        assertEquals(View.VISIBLE, binding.emptyView.visibility)
        assertEquals(View.GONE, binding.listView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
    }

    @Test
    fun addedRecordsFillTheListAndTheTotal() {
        val fragment = show()
        RecordRepository.addRecord(entry("lunch", "12.5"))
        RecordRepository.addRecord(entry("bus", "7.5"))
        val binding = fragment.mBinding as HomeBinding
        assertEquals(View.GONE, binding.emptyView.visibility)
        assertEquals(View.VISIBLE, binding.listView.visibility)
        assertEquals(1, fragment.listAdapter.value.data.size)
        assertEquals(20.0, (fragment.mModel as HomeViewModel).total.value!!, 0.0)
    }

    @Test
    fun retryReloadsAndShowsEachKeywordsShare() {
        val fragment = show()
        RecordRepository.addRecord(entry("lunch", "30"))
        RecordRepository.addRecord(entry("bus", "10"))
        val binding = fragment.mBinding as HomeBinding
        binding.retryButton.performClick()
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(View.VISIBLE, binding.listView.visibility)
        assertEquals(2, fragment.gridAdapter.value.data.size)
        val ratios = (fragment.mModel as HomeViewModel).listState.value!!
            .map { it as ScaledRatio }.associate { it.key to it.ratio }
        assertEquals(mapOf("lunch" to 0.75, "bus" to 0.25), ratios)
    }
}
