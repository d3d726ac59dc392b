package com.game.dialog

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.ad.host.AdHostActivity
import app.task.AnalyticsTracker
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The game screen is an ad host (the flow's ResumeHandler): started by its intent it opens, and when it is closed
 * it reports how long it was open, reading the ad source from the app's tracker (made on first use).
 */
@RunWith(RobolectricTestRunner::class)
class GameActionDialogTest {

    @Test
    fun opensByIntentAndReportsOnClose() {
        AnalyticsTracker.instance = null
        val intent = Intent(RuntimeEnvironment.getApplication(), GameActionDialog::class.java)
        val controller = Robolectric.buildActivity(GameActionDialog::class.java, intent).setup()
        val activity = controller.get()
        assertTrue(activity is AdHostActivity)
        activity.startTime = System.currentTimeMillis() - 5_000L

        controller.pause().stop().destroy()

        assertTrue(activity.isDestroyed)
        assertNotNull(AnalyticsTracker.instance)
    }
}
