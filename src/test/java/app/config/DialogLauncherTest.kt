package app.config

import android.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The SDK's message dialog, launched on the SDK's current activity. */
@RunWith(RobolectricTestRunner::class)
class DialogLauncherTest {

    @Test
    fun showsTheMessageOnTheSdksActivity() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val core = SdkCore.getInstance()
        core.activity = activity

        DialogLauncher(core, "Notice", "Update ready").run()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Update ready", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
