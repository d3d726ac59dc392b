package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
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
 * The font dialog's seek bar listener: the level moved to marks its size label, scales the preview and,
 * in the preview mode, becomes the app's font level.
 */
@RunWith(RobolectricTestRunner::class)
class FontSeekBarListenerTest {

    private val levelBefore = FontScaleManager.getInstance().fontLevel

    @After
    fun restoreLevel() {
        FontScaleManager.getInstance().setFontLevel(levelBefore)
    }

    private fun open(mode: Int): FontScaleDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FontScaleDialog.newInstance(activity.supportFragmentManager, mode)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun previewModeMarksTheLevelAndStoresIt() {
        FontScaleManager.getInstance().setFontLevel(0)
        val dialog = open(0)
        val listener = FontSeekBarListener(dialog)

        listener.onProgressChanged(dialog.binding.seekBar, 2, true)
        assertTrue(dialog.binding.fontLarge.isSelected)
        assertFalse(dialog.binding.fontSmall.isSelected)
        assertEquals(2, dialog.fontScaleHint)
        assertEquals(2, FontScaleManager.getInstance().fontLevel)
    }

    @Test
    fun timerModeLeavesTheStoredLevel() {
        FontScaleManager.getInstance().setFontLevel(1)
        val dialog = open(1)

        FontSeekBarListener(dialog).onProgressChanged(dialog.binding.seekBar, 0, true)
        assertTrue(dialog.binding.fontSmall.isSelected)
        assertEquals(1, FontScaleManager.getInstance().fontLevel)
    }
}
