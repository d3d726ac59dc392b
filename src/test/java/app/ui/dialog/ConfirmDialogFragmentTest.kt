package app.ui.dialog

import android.os.Looper
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The media picker's permission prompt: shown on the activity's fragment manager, it answers its callback
 * with the button chosen and can't be left by the back key.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogFragmentTest {

    private val answers = mutableListOf<Boolean>()

    private fun show(): Pair<FragmentActivity, ConfirmDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ConfirmDialogFragment { answers += it }
        dialog.show(activity.supportFragmentManager, "confirm")
        activity.supportFragmentManager.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to dialog
    }

    @Test
    fun confirmAnswersTrueAndCloses() {
        val (activity, dialog) = show()

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true), answers)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("confirm"))
    }

    @Test
    fun cancelAnswersFalse() {
        val (_, dialog) = show()

        dialog.binding.cancelButton.performClick()

        assertEquals(listOf(false), answers)
    }

    @Test
    fun backKeyIsSwallowedAndTheDialogStays() {
        val (activity, dialog) = show()

        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.requireDialog().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.requireDialog().isShowing)
        assertEquals(dialog, activity.supportFragmentManager.findFragmentByTag("confirm"))
        assertTrue(answers.isEmpty())
    }

    @Test
    fun theShownDialogComesBackWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ConfirmDialogFragment { answers += it }.show(controller.get().supportFragmentManager, "confirm")
        controller.get().supportFragmentManager.executePendingTransactions()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val restored = controller.get().supportFragmentManager.findFragmentByTag("confirm") as ConfirmDialogFragment
        assertTrue(restored.requireDialog().isShowing)
    }
}
