package app.ui.dialog3

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The selection screen's confirm sheet: 265dp high, not cancelable, it runs the confirm or cancel action and closes.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {

    private val calls = mutableListOf<String>()

    private fun show(): Pair<FragmentActivity, ConfirmDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmDialogFragment().apply {
            onConfirmClick = { calls += "confirm" }
            onCancelClick = { calls += "cancel" }
        }
        dialog.show(activity.supportFragmentManager, "sheet")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun confirmRunsItsActionAndCloses() {
        val (activity, dialog) = show()
        val density = activity.resources.displayMetrics.density

        assertEquals((265 * density + 0.5f).toInt(), dialog.requireDialog().window!!.attributes.height)
        assertFalse(shadowOf(dialog.requireDialog()).isCancelable)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("confirm"), calls)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }

    @Test
    fun cancelRunsOnlyTheCancelAction() {
        val (_, dialog) = show()

        dialog.binding.cancelButton.performClick()

        assertEquals(listOf("cancel"), calls)
    }
}
