package app.dialog3

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.cleaner.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The privacy dialogs are shown by observeResult (as LoginClickConsumer does) and answer with the button chosen.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
    }.setup().get()

    @Test
    fun noticeAsksForTheBoxThenAnswersOk() {
        val results = mutableListOf<Int>()
        val dialog = NoticeDialogFragment.newInstance()
        dialog.observeResult(activity.supportFragmentManager, "notice").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        // The view model's texts are bound
        assertEquals(activity.getString(R.string.privacy_content), dialog.binding.contentText.text.toString())

        // Not ticked: a toast, the dialog stays
        dialog.binding.confirmButton.performClick()
        assertEquals(activity.getString(R.string.dw), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)
        assertTrue(results.isEmpty())

        dialog.binding.cbConfirmNotice.isChecked = true
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Activity.RESULT_OK), results)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun warningDismissAnswersNo() {
        val results = mutableListOf<Int>()
        val dialog = WarningDialogFragment.newInstance()
        dialog.observeResult(activity.supportFragmentManager, "warning").subscribe { results.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.dismissButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(-2), results)
    }
}
