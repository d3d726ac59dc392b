package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.session.state.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The font dialog's ad result handler puts the level back to 0 when the ad failed; the close button of the
 * font dialog closes it without touching the level.
 */
@RunWith(RobolectricTestRunner::class)
class FontScaleStateHandlerTest {

    private val levelBefore = FontScaleManager.getInstance().fontLevel

    @After
    fun restoreLevel() {
        FontScaleManager.getInstance().setFontLevel(levelBefore)
    }

    @Test
    fun anAdThatFailedPutsTheLevelBackToZeroAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FontScaleManager.getInstance().setFontLevel(1)
        val dialog = FontScaleDialog.newInstance(activity.supportFragmentManager, 0)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.seekBar.progress = 2

        FontScaleStateHandler(dialog).accept(Severity.ERROR)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, FontScaleManager.getInstance().fontLevel)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun closeButtonClosesTheFontDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FontScaleManager.getInstance().setFontLevel(1)
        val dialog = FontScaleDialog.newInstance(activity.supportFragmentManager, 0)
        shadowOf(Looper.getMainLooper()).idle()

        DialogButtonListener(dialog).onClick(null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, FontScaleManager.getInstance().fontLevel)
        assertFalse(dialog.isAdded)
    }
}
