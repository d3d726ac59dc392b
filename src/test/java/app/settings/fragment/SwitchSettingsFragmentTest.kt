package app.settings.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import app.storage.mmkv.MmkvLongStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The two switch settings pages: each shows the stored flag (MMKV, under a hidden key: "" at run time)
 * and stores the new state when the switch is clicked.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchSettingsFragmentTest {

    private fun host(fragment: androidx.preference.PreferenceFragmentCompat): SwitchPreferenceCompat {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.findPreference<SwitchPreferenceCompat>("")!!
    }

    @Test
    fun switchShowsTheStoredFlagAndStoresAClick() {
        MmkvLongStore.getInstance().mmkv.putBoolean("", true)
        val switch = host(SwitchSettingsFragment())
        assertEquals(true, switch.isChecked)

        switch.performClick()
        assertEquals(false, switch.isChecked)
        assertEquals(false, MmkvLongStore.getInstance().mmkv.getBoolean("", true))
    }

    @Test
    fun toggleWithNothingStoredStartsOff() {
        MmkvLongStore.getInstance().mmkv.encode("", null as String?)
        val switch = host(ToggleSettingsFragment())
        assertEquals(false, switch.isChecked)
    }
}
