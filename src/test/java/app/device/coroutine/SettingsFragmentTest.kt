package app.device.coroutine

import android.os.Build
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ad.config.ConfigHolder
import app.config8.AdConfig
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The device settings list (a debug panel like DebugInfoFragment; nothing in the code opens it): its rows describe
 * the remote config's feature section, the device and the network clock. Its switch reads PrefKeys, whose keys are
 * hidden strings: PrefKeys can't load, so the panel stops there when it is shown.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun rowsDescribeTheConfigAndTheDevice() = runBlocking {
        val items = SettingsFragment().loadItems()
        assertEquals(3, items.size)

        val feature = Gson().fromJson("{\"label\":\"Spring\"}", ConfigHolder::class.java)
        val label = (items[1] as SettingsFragment.OtherConfigItem).describe(AdConfig(), feature)
        assertEquals("Spring", label.toString())

        val device = (items[0] as SettingsFragment.ConfigValueItem).describe(AdConfig(), feature).toString()
        assertTrue(device, device.contains(Build.MODEL))
    }

    @Test
    fun noRemoteConfigGivesNoValue() = runBlocking {
        val items = SettingsFragment().loadItems()

        assertEquals("", items[1].summary().toString())
    }

    @Test
    fun showingStopsOnTheHiddenPrefKeys() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val error = runCatching {
            SettingsFragment().showDialog(activity.supportFragmentManager, "settings")
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()

        assertTrue(error.toString(), error is ExceptionInInitializerError || error is NoClassDefFoundError)
    }
}
