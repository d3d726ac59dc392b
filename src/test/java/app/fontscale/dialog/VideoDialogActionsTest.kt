package app.fontscale.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video dialog's action: it runs the dialog's callback once and closes the dialog. */
@RunWith(RobolectricTestRunner::class)
class VideoDialogActionsTest {

    @Test
    fun actionRunsTheCallbackAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = VideoDialog()
        var calls = 0
        dialog.onDismissCallback = { calls++ }
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()

        DismissClickAction(dialog).invoke(View(activity))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, calls)
        assertFalse(dialog.isAdded)
    }
}
