package app.fontscale.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.fragment.app.FragmentManager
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
 * The font dialog's choice button keeps the previewed level as the saved one and closes the dialog; the
 * dismiss-on-zero callback closes the preview dialog only when its value reaches zero.
 */
@RunWith(RobolectricTestRunner::class)
class FontDialogActionsTest {

    private val levelBefore = FontScaleManager.getInstance().fontLevel

    @After
    fun restoreLevel() {
        FontScaleManager.getInstance().setFontLevel(levelBefore)
    }

    private lateinit var manager: FragmentManager

    private fun open(mode: Int): FontScaleDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        manager = activity.supportFragmentManager
        val dialog = FontScaleDialog.newInstance(manager, mode)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun choiceSavesThePreviewedLevelAndCloses() {
        FontScaleManager.getInstance().setFontLevel(0)
        val dialog = open(0)
        dialog.fontScaleHint = 2

        ChoiceClickListener(dialog).invoke(View(dialog.requireContext()))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, dialog.savedFontLevel)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dismissOnZeroClosesOnlyAtZero() {
        val dialog = open(0)
        val callback = DismissOnZeroCallback(manager)

        callback.invoke(3)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)

        callback.invoke(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
