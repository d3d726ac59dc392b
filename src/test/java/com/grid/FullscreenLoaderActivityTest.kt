package com.grid

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.ads.loader.EventHub
import app.ads.model.TypedEvent
import app.media.model2.Resource
import app.media.model2.ResultConsumer
import app.session.state.Descriptor
import app.session.state.DescriptorList
import app.session.state.Severity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The full-screen ad screen loads the ad of its launch's key and hands the ad's events to the launch's callback. */
@RunWith(RobolectricTestRunner::class)
class FullscreenLoaderActivityTest {

    @After
    fun clearSlots() {
        EventHub.getInstance().currentLiveData.value = null
    }

    @Test
    fun launchLoadsItsAdAndForwardsTheAdsEvents() {
        EventHub.getInstance().currentLiveData.value =
            Resource(0, null, DescriptorList(listOf(Descriptor("full_slot", "", "code2"))))
        val events = mutableListOf<TypedEvent<*>>()
        val app = RuntimeEnvironment.getApplication()
        FullscreenLoaderActivity.launcher.startActivity(
            app, FullscreenLoaderActivity.LaunchParams("full_slot"), ResultConsumer { events.add(it) })
        val intent: Intent = shadowOf(app).nextStartedActivity

        val screen = Robolectric.buildActivity(FullscreenLoaderActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The mediation layer holds no position for the key, so the load fails; a failure is not a close, so the
        // screen stays.
        assertEquals(listOf(Severity.ERROR), events.map { it.listener })
        assertFalse(screen.isFinishing)
    }

    @Test
    fun screenWithoutItsLaunchCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FullscreenLoaderActivity::class.java)
        val screen = Robolectric.buildActivity(FullscreenLoaderActivity::class.java, intent).setup().get()
        assertTrue(screen.isFinishing)
    }
}
