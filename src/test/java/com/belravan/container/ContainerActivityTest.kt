package com.belravan.container

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.animation.lottie.fragment.FragmentItem
import app.cache.parcel.PopupConfig
import app.cache.parcel.PopupPayload
import app.fragment.launch.BasePrompt
import app.fragment.launch.ItemRepository
import app.main.feature.parcel.ParcelSpec
import app.ui.fragment.AnimatedResultFragment
import app.ui.fragment2.PageFragment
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
 * The launch screen runs its steps in order once it is up: the prompt's page (PageFragment) in its
 * container, the animation's download (none here: the payload gives no address), and the result page on top.
 */
@RunWith(RobolectricTestRunner::class)
class ContainerActivityTest {

    private class Prompt : BasePrompt() {
        override fun createCache() = PopupConfig(903, "Clean", "", "", "", "", "Done", "All clear")
    }

    @After
    fun unregister() {
        ItemRepository.get().unregister(903)
    }

    private fun start(type: Int) = Robolectric.buildActivity(
        ContainerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ParcelSpec.EXTRA_PAYLOAD, PopupPayload(type, emptyList(), null, null, null))
    ).setup().get()

    @Test
    fun stepsShowThePageThenTheResultPage() {
        ItemRepository.get().register(Prompt())
        val activity = start(903)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.findFragmentById(android.rfvacoy.attvwjuz.R.id.container) as PageFragment
        assertEquals("Clean", page.requireView().findViewById<Toolbar>(android.rfvacoy.attvwjuz.R.id.toolbar)!!.title)

        // The page's animation plays once more after its wait (Lottie reads its frames off the main thread);
        // then the next steps run.
        for (i in 0 until 100) {
            if (activity.supportFragmentManager.findFragmentById(android.rfvacoy.attvwjuz.R.id.gs6) != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val last = activity.supportFragmentManager.findFragmentById(android.rfvacoy.attvwjuz.R.id.gs6) as FragmentItem
        val result = last.childFragmentManager.fragments.ifEmpty { activity.supportFragmentManager.fragments }
            .filterIsInstance<AnimatedResultFragment>().single()
        assertEquals("Done", result.requireView().findViewById<TextView>(android.rfvacoy.attvwjuz.R.id.subtitle_view)!!.text.toString())
    }

    @Test
    fun payloadOfAnUnknownPromptClosesTheScreen() {
        val activity = start(904)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
    }
}
