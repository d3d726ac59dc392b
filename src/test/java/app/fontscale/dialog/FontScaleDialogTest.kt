package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.fragment.app.FragmentActivity
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.session.state.Severity
import app.ui.status.view.FontScaleLayout
import app.ui.status.view.StatusHeaderView
import app.ui.timer.TimerManager
import com.grid.FullscreenLoaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The font size dialog, opened the way the home screen opens it: FontScaleDialog.newInstance(manager, mode).
 */
@RunWith(RobolectricTestRunner::class)
class FontScaleDialogTest {

    private lateinit var host: FragmentActivity

    private fun open(mode: Int): FontScaleDialog {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = FontScaleDialog.newInstance(host.supportFragmentManager, mode)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @After
    fun clearObservers() {
        TimerManager.observers.clear()
    }

    @Test
    fun previewModeShowsTheStoredLevelAndScalesThePreview() {
        FontScaleManager.instance.fontLevel = 2
        val dialog = open(0)

        assertEquals(2, dialog.binding.seekBar.max)
        assertEquals(2, dialog.binding.seekBar.progress)
        assertEquals(2, dialog.savedFontLevel)
        val preview = dialog.binding.container.getChildAt(0) as FontScaleLayout
        // Level 1 previews its text at 1.2 x 14 dp.
        preview.setTextFontScale(1)
        val density = preview.resources.displayMetrics.density
        assertEquals(1.2f * 14f * density, preview.binding.titleText.textSize, 0.01f)
    }

    @Test
    fun timerModeCountsDownAndResetsTheLevelHintAtZero() {
        val dialog = open(1)

        assertTrue(dialog.binding.container.getChildAt(0) is StatusHeaderView)
        assertTrue(TimerManager.observers.contains(dialog))
        TimerManager.notifyTick(TimerManager.INSTANCE, 42L)
        assertEquals("42", dialog.viewModel.binding.lastTimeText.text.toString())
        assertEquals(1, dialog.fontScaleHint)
        TimerManager.notifyTick(TimerManager.INSTANCE, 0L)
        assertEquals(0, dialog.fontScaleHint)
    }

    @Test
    fun confirmingAnUnchangedLevelClosesTheDialog() {
        FontScaleManager.instance.fontLevel = 1
        val dialog = open(0)

        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertFalse(TimerManager.observers.contains(dialog))
    }

    @Test
    fun aNewLevelIsKeptOnceTheAdOpenedByOkWasWatched() {
        FontScaleManager.instance.fontLevel = 1
        val dialog = open(0)

        dialog.binding.seekBar.progress = 2
        assertTrue(dialog.binding.fontLarge.isSelected)
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // OK on a new level opens the full-screen ad; its result comes back to the dialog.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(FullscreenLoaderActivity::class.java.name, started.component?.className)
        assertTrue(dialog.isAdded)
        val launch = FullscreenLoaderActivity.launcher.take(started.getIntExtra("launch_id", -1))!!
        launch.second!!.accept(TypedEvent(SessionRequest(launch.first.key), Severity.SUCCESS, ""))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, FontScaleManager.instance.fontLevel)
        assertFalse(dialog.isAdded)
    }
}
