package app.event.handler

import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieAnimationView
import app.audio.util.LottieHelper
import android.os.Looper
import android.player.app.R
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.binding3.PlayerBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The vibration screen. Its presenter asks for the vibrator by a hidden service name ("" here), so the screen
 * builds its views and its tab observer, then stops when it first shows. The other tab's colour is a hidden
 * string too: the tab observer stops on it after highlighting the selected tab.
 */
@RunWith(RobolectricTestRunner::class)
class ActionDialogTest {

    private fun show(): Pair<ActionDialog, Throwable?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ActionDialog()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, dialog).commitNow()
        }.exceptionOrNull()
        return dialog to stop
    }

    @Test
    fun theLeftTabSelectsModeZeroThenStopsOnTheOtherTabsHiddenColour() {
        val (dialog, stop) = show()
        assertTrue(stop is NullPointerException)
        val binding = dialog.mBinding as PlayerBinding

        // The tab buttons get their listeners after the stop; the left one's listener is run as a click would.
        val tabStop = runCatching { DisableClickListener(dialog).onClick(binding.disableButton) }.exceptionOrNull()

        assertEquals(0, dialog.stage)
        assertEquals(Color.WHITE, binding.leftTab.currentTextColor)
        assertTrue(tabStop is IndexOutOfBoundsException)
    }

    @Test
    fun whenThePresenterGoesIdleTheScreenShowsTheFailureView() {
        val (dialog, _) = show()
        val binding = dialog.mBinding as PlayerBinding

        ShowFailureAction(dialog, binding).invoke()

        assertTrue(dialog.completed)
        assertEquals(View.VISIBLE, binding.failureView.visibility)
        assertEquals(View.INVISIBLE, binding.actionButton.visibility)
        assertEquals(View.GONE, binding.loadingAnimation.visibility)
    }

    @Test
    fun theScreensAnimationsPlayAndTellTheirEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val view = LottieAnimationView(activity)
        activity.setContentView(view)
        LottieCompositionFactory.fromRawResSync(activity, R.raw.crf)
        var ended = false

        LottieHelper.playAnimation(view, R.raw.crf, 0) { ended = true }
        // Lottie hands the composition over from its own thread, so the frames start once it has come.
        for (i in 0 until 100) {
            if (ended) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        assertTrue(ended)
    }
}
