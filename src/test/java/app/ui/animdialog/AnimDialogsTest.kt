package app.ui.animdialog

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import app.storage.MmkvSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The animation part's dialogs, shown the way their callers show them: in an activity's fragment manager.
 */
@RunWith(RobolectricTestRunner::class)
class AnimDialogsTest {

    private fun host(): FragmentActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun summarySheetConfirmNotifiesTheListenerAndCloses() {
        val activity = host()
        val calls = mutableListOf<String>()
        val sheet = SummarySheet()
        sheet.updateItems(emptyList(), "")
        sheet.setListener(object : SummarySheet.Listener {
            override fun onClose() { calls += "close" }
            override fun delete() { calls += "delete" }
        })
        sheet.show(activity.supportFragmentManager, "summary")
        shadowOf(Looper.getMainLooper()).idle()

        val root = sheet.requireView()
        // The mode given ("") is the first mode the sheet knows: the primary layout shows, the secondary hides.
        assertEquals(View.VISIBLE, root.findViewById<View>(android.appclient.main.R.id.primaryLayout)!!.visibility)
        assertEquals(View.GONE, root.findViewById<View>(android.appclient.main.R.id.secondaryLayout)!!.visibility)

        root.findViewById<View>(android.appclient.main.R.id.confirmButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("close", "delete"), calls)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun summarySheetCancelClosesWithoutTellingTheListener() {
        val activity = host()
        var told = false
        val sheet = SummarySheet()
        sheet.setListener(object : SummarySheet.Listener {
            override fun onClose() { told = true }
            override fun delete() { told = true }
        })
        sheet.show(activity.supportFragmentManager, "summary")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.requireView().findViewById<View>(android.appclient.main.R.id.cancelButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(told)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun videoDialogPlaysTheGivenPathAndClosesOnTap() {
        val activity = host()
        val dialog = VideoFragment("/sdcard/clip.mp4")
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/sdcard/clip.mp4", shadowOf(dialog.binding.videoView).videoPath)
        dialog.binding.videoView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun animDialogModeComesFromTheStoredNavigateCount() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MmkvSettings.getInstance().saveNavigateCount(2)
        val dialog = AnimDialogFragment()
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Mode 2 shows the result; the message's colours are hidden strings (empty here), so the build of
        // the message stops at the first colour, after the mode has been applied.
        val stopped = runCatching { dialog.createBinding(inflater, null) }.exceptionOrNull()
        assertTrue(stopped is IllegalArgumentException || stopped is IllegalStateException)
        assertEquals(2, dialog.mode)
        assertTrue(dialog.binding.resultGroup.visibility == View.VISIBLE)
        assertEquals(View.GONE, dialog.binding.loadingGroup.visibility)
        assertEquals(2, dialog.navigateCount)
    }
}
