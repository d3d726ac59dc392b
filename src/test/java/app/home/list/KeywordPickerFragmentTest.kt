package app.home.list

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.audio.util.RecordRepository
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The ledger's keyword picker, hosted in an activity. Its start stops at the keyboard call (the input
 * service's name is a hidden string, so the service is null), after its view and title bar are set up;
 * the amount row's submit rules are checked on that view.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordPickerFragmentTest {

    private fun host(): Pair<FragmentActivity, KeywordPickerFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = KeywordPickerFragment()
        assertThrows(NullPointerException::class.java) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment).commitNow()
        }
        return activity to fragment
    }

    @Test
    fun startStopsAtKeyboardWithSearchFieldFocused() {
        val (_, fragment) = host()
        assertNotNull(fragment.view)
        assertTrue(fragment.binding.searchInput.hasFocus())
    }

    @Test
    fun submitAddsRoundedRecordAndClosesPage() {
        val (activity, fragment) = host()
        fragment.selectedKeyword = "lunch"
        fragment.binding.keywordInput.setText("12.34")
        SubmitClickListener(fragment.binding, fragment).onClick(fragment.binding.submitButton)
        val added = RecordRepository.records.last()
        assertEquals("lunch", added.name)
        assertEquals(BigDecimal("12.3"), added.amount)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun submitOfNonNumberClearsTheFieldAndKeepsPage() {
        val (activity, fragment) = host()
        val before = RecordRepository.records.size
        fragment.binding.keywordInput.setText("abc")
        SubmitClickListener(fragment.binding, fragment).onClick(fragment.binding.submitButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", fragment.binding.keywordInput.text.toString())
        assertEquals(before, RecordRepository.records.size)
        assertFalse(activity.isFinishing)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
