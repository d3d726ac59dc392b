package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.session.state.Severity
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
 * The font state handler keeps the chosen level and closes on a successful result, puts the level back
 * to 0 on an error; the close button of the font dialog closes it without touching the level.
 */
@RunWith(RobolectricTestRunner::class)
class FontScaleStateHandlerTest {

    private val levelBefore = FontScaleManager.getInstance().fontLevel

    @After
    fun restoreLevel() {
        FontScaleManager.getInstance().setFontLevel(levelBefore)
    }

    private fun show(level: Int): FontScaleStateDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FontScaleStateDialog(type = 1, fontLevel = level)
        dialog.show(activity.supportFragmentManager, "font_state")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun successKeepsTheLevelAndCloses() {
        FontScaleManager.getInstance().setFontLevel(1)
        val dialog = show(2)

        FontScaleStateHandler(dialog).accept(Severity.SUCCESS)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, FontScaleManager.getInstance().fontLevel)
        assertTrue(dialog.flagPending)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun errorPutsTheLevelBackToZero() {
        FontScaleManager.getInstance().setFontLevel(2)
        val dialog = show(2)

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
