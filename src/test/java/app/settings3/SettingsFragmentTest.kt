package app.settings3

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.CheckBoxPreference
import androidx.preference.SwitchPreferenceCompat
import app.storage.mmkv.MmkvLongStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The scan settings page: two switches and two check boxes. The keys it looks them up by are hidden
 * strings ("" at run time), so the page shows them unwired; a switch's listener stores the time
 * (switched on) or 0 (off) in MMKV, under a hidden key ("").
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    private fun host(): SettingsFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun pageShowsItsSwitchesAndCheckBoxes() {
        val screen = host().preferenceScreen
        assertEquals(4, screen.preferenceCount)
        assertTrue(screen.getPreference(0) is SwitchPreferenceCompat)
        assertTrue(screen.getPreference(1) is CheckBoxPreference)
        assertFalse((screen.getPreference(2) as SwitchPreferenceCompat).isChecked)
    }

    @Test
    fun switchListenerStoresTheTimeWhenOnAndZeroWhenOff() {
        val switch = host().preferenceScreen.getPreference(2) as SwitchPreferenceCompat
        val listener = TimestampToggleListener(switch)
        val before = System.currentTimeMillis()

        switch.isChecked = true
        assertFalse(listener.onPreferenceClick(switch))
        assertTrue(MmkvLongStore.getInstance().mmkv.decodeLong("", 0L) >= before)

        switch.isChecked = false
        listener.onPreferenceClick(switch)
        assertEquals(0L, MmkvLongStore.getInstance().mmkv.decodeLong("", -1L))
    }
}
