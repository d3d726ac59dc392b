package app.dialog3

import android.cleaner.app.R
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The privacy agreement dialog, shown by observeResult as the other privacy dialogs are. Its two record
 * names are hidden (an empty array at run time), so showing it stops where it builds the records; its
 * views and buttons are set up by then.
 */
@RunWith(RobolectricTestRunner::class)
class AgreementDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()

    @Test
    fun confirmingWithoutTheAgreeBoxTickedOnlyAsksForIt() {
        val dialog = AgreementDialogFragment.newInstance()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            dialog.observeResult(activity.supportFragmentManager, "agreement").subscribe { }
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The view model's privacy text was bound before it stopped
        assertEquals(activity.getString(R.string.privacy_content), dialog.binding.privacyText.text.toString())

        // Not ticked: a toast asks for the box, the dialog stays
        dialog.binding.confirmButton.performClick()
        assertEquals(activity.getString(R.string.dw), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
    }
}
