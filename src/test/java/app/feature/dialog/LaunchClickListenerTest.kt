package app.feature.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.ads.model.TypedEvent
import app.fontscale.dialog.FontScaleDialog
import app.session.state.SessionRequest
import app.session.state.Severity
import com.grid.FullscreenLoaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The font dialog's ad button opens the full-screen ad even with nothing cached; the ad's result comes back to
 * the dialog, which keeps the previewed level once the ad was watched and closes.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchClickListenerTest {

    private val levelBefore = FontScaleManager.getInstance().fontLevel

    @After
    fun restoreLevel() {
        FontScaleManager.getInstance().setFontLevel(levelBefore)
    }

    @Test
    fun watchedAdKeepsTheLevelAndClosesTheDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FontScaleDialog.newInstance(activity.supportFragmentManager, 1)
        shadowOf(Looper.getMainLooper()).idle()
        dialog.fontScaleHint = 2

        LaunchClickListener(dialog).onClick(null)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullscreenLoaderActivity::class.java.name, started.component?.className)
        val launch = FullscreenLoaderActivity.launcher.take(started.getIntExtra("launch_id", -1))
        assertNotNull(launch)
        assertTrue(dialog.isAdded)

        launch!!.second!!.accept(TypedEvent(SessionRequest(launch.first.key), Severity.SUCCESS, ""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, dialog.savedFontLevel)
        assertFalse(dialog.isAdded)
    }
}
