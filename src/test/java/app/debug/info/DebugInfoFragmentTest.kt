package app.debug.info

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.binding.generated.PrefsHelper
import app.debug.info.monitor.AdInitListener
import app.device.coroutine.BaseListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The debug panel, shown as a dialog (BaseDialogFragment2.showDialog): its rows show the risk check's state it is
 * given, and its switch stores the panel's flag. Nothing in the code opens the panel; its row titles are hidden strings.
 */
@RunWith(RobolectricTestRunner::class)
class DebugInfoFragmentTest {

    @After
    fun tearDown() {
        AdInitListener.groups = 0
        AdInitListener.triggerTimeSeconds = 0L
        AdInitListener.riskInfo = null
    }

    private fun show(): DebugInfoFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = DebugInfoFragment()
        fragment.showDialog(activity.supportFragmentManager, "debug")
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun rowsShowTheRiskState() {
        AdInitListener.groups = 3
        AdInitListener.triggerTimeSeconds = 90L

        val fragment = show()
        val adapter = fragment.binding.recyclerView.adapter as BaseListFragment.ItemAdapter

        assertEquals(10, adapter.itemCount)
        assertEquals("3", adapter.summaryAt(5).toString())
        assertEquals("90s", adapter.summaryAt(6).toString())
        // No risk reply yet: not a white-listed user.
        assertEquals("false", adapter.summaryAt(3).toString())
    }

    @Test
    fun switchStoresTheFlag() {
        PrefsHelper.PrefKeys.setEnabled(false)
        val fragment = show()
        assertFalse(fragment.binding.enableSwitch.isChecked)

        fragment.binding.enableSwitch.isChecked = true

        assertTrue(PrefsHelper.PrefKeys.isEnabled())
        PrefsHelper.PrefKeys.setEnabled(false)
    }
}
