package app.ui.dialog3

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.cache.data.PrefsStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The selection screen's download prompt, shown the way its permission result shows it. Its stored flag and the
 * flag it compares with are hidden strings ("" at run time), so a stored flag always matches: the dialog closes at
 * once and clears the flag; the size text path behind it can't be reached.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadDialogFragmentTest {

    @Test
    fun storedFlagClosesTheDialogAndIsCleared() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PrefsStore.putString("", "")
        assertTrue(PrefsStore.getPrefs().contains(""))
        var cancelled = false
        val dialog = DownloadDialogFragment().apply { onCancel = { cancelled = true } }

        dialog.showDialog(activity.supportFragmentManager, DownloadDialogFragment::class.java.name)
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentByTag(DownloadDialogFragment::class.java.name))
        assertFalse(PrefsStore.getPrefs().contains(""))
        assertFalse(cancelled)
    }
}
