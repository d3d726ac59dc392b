package app.cache.state

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.animation.lottie.AnimationViewModel
import app.cache.parcel.PopupConfig
import app.fragment.launch.BasePrompt
import app.fragment.launch.DefaultFragmentLauncher
import app.media.model2.ResultConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The boost page, shown the way a prompt's launcher shows it (DefaultFragmentLauncher) on the launch screen, whose
 * animation model holds the prompt. It titles its bar with the prompt's title, then its clean stops on the activity
 * service, whose name is a hidden string.
 */
@RunWith(RobolectricTestRunner::class)
class BoostFragmentTest {

    private class Prompt : BasePrompt() {
        override fun createCache() = PopupConfig(902, "Boost", "", "", "", "", "", "")

        override fun showInGroup(activity: FragmentActivity, group: ViewGroup, callback: ResultConsumer<Boolean?>) {}
    }

    @Test
    fun theLauncherShowsTheBoostPageWithThePromptsTitle() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[AnimationViewModel::class.java].asset = Prompt()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val stop = runCatching {
            DefaultFragmentLauncher().showFragmentWithCallback(activity, container) {}
            shadowOf(Looper.getMainLooper()).idle()
        }.exceptionOrNull()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<BoostFragment>().single()
        assertEquals("Boost", page.mBinding.toolbarInclude.toolbar.title)
        // No activity service under its hidden name: the memory reading at the clean's start fails.
        assertTrue(stop is NullPointerException)
    }
}
