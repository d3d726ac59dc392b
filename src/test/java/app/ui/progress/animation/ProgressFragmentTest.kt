package app.ui.progress.animation

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The progress screen. It reads the music volume through the audio service, which it asks for by a hidden
 * name ("" here): the screen sets up its status bar, then stops there.
 */
@RunWith(RobolectricTestRunner::class)
class ProgressFragmentTest {

    @Test
    fun theScreenSetsUpItsStatusBarThenStopsOnTheHiddenAudioService() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ProgressFragment()
        val stop = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }.exceptionOrNull()
        assertTrue(stop is NullPointerException)

        val bar = fragment.binding.statusBar
        assertEquals(activity.getColor(android.progress.tracker.R.color.status_bar_accent), bar.viewBinding.titleText.currentTextColor)

        FinishActivityLambda(fragment).invoke()
        assertTrue(activity.isFinishing)
    }
}
