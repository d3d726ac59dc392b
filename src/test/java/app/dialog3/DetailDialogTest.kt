package app.dialog3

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

/**
 * The privacy detail dialog, shown by observeResult as the other privacy dialogs are. Its two record
 * names are hidden (an empty array at run time), so showing it stops where it builds the records.
 */
@RunWith(RobolectricTestRunner::class)
class DetailDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()

    @Test
    fun showingBindsTheButtonsThenStopsAtTheHiddenRecordNamesAndCloseAnswersNo() {
        val results = mutableListOf<Int>()
        val dialog = DetailDialogFragment.newInstance()
        assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            dialog.observeResult(activity.supportFragmentManager, "detail").subscribe { results.add(it) }
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(dialog.binding.actionButton.hasOnClickListeners())
        assertTrue(dialog.binding.closeButton.hasOnClickListeners())
        // The view model's text was bound before it stopped
        assertEquals(activity.getString(android.cleaner.app.R.string.privacy_content), dialog.binding.contentText.text.toString())

        // The close button answers -2 and closes the dialog
        dialog.binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), results)
    }
}
