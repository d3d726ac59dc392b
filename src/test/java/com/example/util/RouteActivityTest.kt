package com.example.util

import android.content.Intent
import app.ads.model.TypedEvent
import app.session.state.SessionRequest
import app.session.state.Severity
import com.grid.FullscreenLoaderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.binding.CardItemBinding

/** The route screen (opened by the home-screen widget) shows the page's interstitial ad on a tap and on back. */
@RunWith(RobolectricTestRunner::class)
class RouteActivityTest {

    private fun start(): RouteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RouteActivity::class.java)
        return Robolectric.buildActivity(RouteActivity::class.java, intent).setup().get()
    }

    /** The ad screen that [screen] asked for: its launch parameters and the callback of its result. */
    private fun adLaunch(screen: RouteActivity) =
        FullscreenLoaderActivity.launcher.take(
            shadowOf(screen).nextStartedActivity.getIntExtra("launch_id", -1))!!

    @Test
    fun tappingThePictureOpensTheInterstitialOverADimmedScreen() {
        val screen = start()
        screen.getBinding<CardItemBinding>().image.performClick()

        val (params, _) = adLaunch(screen)
        assertEquals(0x40000000, params.backgroundColor)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun backLeavesOnceTheAdClosesButNotOnAFailedLoad() {
        val screen = start()
        @Suppress("DEPRECATION")
        screen.onBackPressed()
        val callback = adLaunch(screen).second!!

        callback.accept(TypedEvent(SessionRequest(""), Severity.ERROR, ""))
        assertFalse(screen.isFinishing)

        callback.accept(TypedEvent(SessionRequest(""), Severity.CLOSED, ""))
        assertTrue(screen.isFinishing)
    }
}
