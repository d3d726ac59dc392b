package app.display.brightness

import android.app.AppOpsManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.audio.util.BrightnessSettingsHelper
import app.ui.binding3.BrightnessBinding
import app.ui.provider.ProviderBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The brightness screen. No route in the code names it, so it is hosted in an activity (added without a container:
 * its rows are not laid out, because a row's colour is a hidden string).
 */
@RunWith(RobolectricTestRunner::class)
class BrightnessFragmentTest {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The system's current value (its setting name is a hidden string, so "" at run time).
        Settings.System.putFloat(activity.contentResolver, "", 1.1f)
        BrightnessSettingsHelper.brightnessChanged = false
    }

    /** Whether the app may write the system settings (the user's choice on the system's settings screen). */
    private fun allowWriteSettings(allowed: Boolean) {
        val appOps = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), activity.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    private fun open(): BrightnessFragment {
        val fragment = BrightnessFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "brightness").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun listsTheCurrentValueThenThePresetsAndWritesThePickedOne() {
        allowWriteSettings(true)
        val fragment = open()
        val binding = fragment.mBinding as BrightnessBinding

        assertEquals(listOf(1.1f, 1.6f, 1.4f, 1.3f, 1.2f, 1.0f), fragment.adapter.data)
        assertEquals(View.GONE, binding.sliderView.visibility)
        fragment.adapter.itemClickListener!!.onItemClick(fragment.adapter, binding.recyclerView, 2)

        assertEquals(1.4f, Settings.System.getFloat(activity.contentResolver, ""), 0.001f)
        assertTrue(BrightnessSettingsHelper.brightnessChanged)
    }

    @Test
    fun withoutWritePermissionThePanelValueAsksForTheSettingsScreen() {
        allowWriteSettings(false)
        val fragment = open()
        val binding = fragment.mBinding as BrightnessBinding
        binding.titleBar.binding.rightIcon.performClick()
        assertEquals(View.VISIBLE, binding.overlayView.visibility)

        // The panel's OK gives the chosen percentage: 130 %.
        binding.overlayView.scalePercent = 130
        binding.overlayView.binding.actionButton.performClick()

        assertEquals(View.GONE, binding.overlayView.visibility)
        assertEquals(1.3f, fragment.brightness, 0.001f)
        assertNotNull(shadowOf(activity).nextStartedActivityForResult)
        assertEquals(1.1f, Settings.System.getFloat(activity.contentResolver, ""), 0.001f)
    }
}
