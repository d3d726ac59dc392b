package app.settings.action

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.SwitchPreferenceCompat
import app.storage.mmkv.MmkvLongStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings page's switches show the flags stored in MMKV (under hidden keys: "" at run time)
 * and store a click.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun switchShowsTheStoredFlagAndStoresAClick() {
        MmkvLongStore.getInstance().mmkv.putBoolean("", true)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val switch = fragment.findPreference<SwitchPreferenceCompat>("")!!
        assertEquals(true, switch.isChecked)

        switch.performClick()
        assertEquals(false, MmkvLongStore.getInstance().mmkv.getBoolean("", true))
    }
}
