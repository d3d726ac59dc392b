package app.display.brightness

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.audio.util.BrightnessSettingsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The text size screen, hosted in an activity (no route in the code names it).
 */
@RunWith(RobolectricTestRunner::class)
class FontScaleFragmentTest {

    private fun open(changed: Boolean): FontScaleFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Settings.System.putFloat(activity.contentResolver, "", 1.0f)
        BrightnessSettingsHelper.brightnessChanged = changed
        val fragment = FontScaleFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "fontScale").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun theNoticeShowsAfterAChangeAndItsCloseButtonHidesIt() {
        val fragment = open(true)

        assertEquals(6, fragment.mBinding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, fragment.mBinding.footer.visibility)
        fragment.mBinding.footer.closeButton.performClick()

        assertEquals(View.GONE, fragment.mBinding.footer.visibility)
        assertFalse(BrightnessSettingsHelper.brightnessChanged)
    }

    @Test
    fun cancellingThePanelKeepsTheScaleAndWritesNothing() {
        val fragment = open(false)
        assertEquals(View.GONE, fragment.mBinding.footer.visibility)
        fragment.mBinding.titleBar.binding.rightIcon.performClick()
        assertEquals(View.VISIBLE, fragment.mBinding.panel.visibility)

        fragment.mBinding.panel.binding.deselectButton.performClick()

        assertEquals(View.GONE, fragment.mBinding.panel.visibility)
        assertEquals(1.0f, fragment.fontScale, 0.001f)
        assertFalse(BrightnessSettingsHelper.brightnessChanged)
    }
}
