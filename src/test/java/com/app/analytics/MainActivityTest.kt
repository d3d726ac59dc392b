package com.app.analytics

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.cache.parcel.PopupConfig
import app.cache.parcel.PopupPayload
import app.core.ui.launch.state.LaunchState
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.main.feature.parcel.ParcelSpec
import app.media.model2.ResultConsumer
import app.ui.confirm.dialog.ConfirmDialogFragment
import app.ui.lottiedialog.AnimationDialogFragment
import com.h.n.TabbedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launch screen takes its prompt from the payload that the prompt's launcher puts in the intent
 * (DefaultFragmentLauncher.launchActivity), shows the prompt's first page and then its animation page
 * (AnimationDialogFragment); a back press before the first page has ended asks (ConfirmDialogFragment).
 * The prompt's first page here ends at once or never: the boost page itself stops on the activity service's
 * hidden name.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private class Prompt(private val firstPageEnds: Boolean) : BasePrompt() {
        override fun createCache() = PopupConfig(901, "Boost", "", "", "", "", "", "")

        override fun showInGroup(activity: FragmentActivity, group: ViewGroup, callback: ResultConsumer<Boolean?>) {
            if (firstPageEnds) callback.accept(true)
        }
    }

    @After
    fun unregister() {
        ItemRepository.get().unregister(901)
    }

    private fun launch(prompt: Prompt): MainActivity {
        ItemRepository.get().register(prompt)
        // The launcher's own start: it starts the screen with the payload in its intent.
        prompt.registry.launchActivity(RuntimeEnvironment.getApplication(), PopupPayload(901, emptyList(), null, null, null))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun afterTheFirstPageTheAnimationPagePlaysWithThePromptsTitle() {
        val activity = launch(Prompt(firstPageEnds = true))

        val page = activity.supportFragmentManager.fragments.single() as AnimationDialogFragment
        assertEquals("Boost", page.requireView().findViewById<Toolbar>(android.rfvacoy.attvwjuz.R.id.toolbar)!!.title)
        // Once the animation page has played its frames (Lottie reads them off the main thread), the launch has started.
        val prompt = MainActivity.launchModel(activity)
        for (i in 0 until 100) {
            if (prompt.status.state == LaunchState.STARTED) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        assertEquals(LaunchState.STARTED, prompt.status.state)
    }

    @Test
    fun backBeforeTheFirstPageEndedAsksAndNoLeavesForHome() {
        val activity = launch(Prompt(firstPageEnds = false))

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.dialogFragment as ConfirmDialogFragment
        assertTrue(dialog.isAdded)

        dialog.binding.negativeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TabbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payloadOfAnUnknownPromptClosesTheScreen() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(ParcelSpec.EXTRA_PAYLOAD, PopupPayload(902, emptyList(), null, null, null))

        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
