package app.service.impl

import ad.sdk.mediation.controller.AdController2
import ad.sdk.mediation.controller.AdManager
import ad.sdk.mediation.controller.AdManagerHub
import ad.sdk.mediation.controller.BaseAdAgent
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's module starts the ad mediation layer with the application (its managers know the app), and the layer
 * tells its plugins (the platforms' agents) when a page is resumed.
 */
@RunWith(RobolectricTestRunner::class)
class AppServiceImplTest {

    private class Agent : BaseAdAgent() {
        var resumed = 0
        override fun getName() = "test_agent"
        override fun checkAD(adHolder: AdController2) {}
        override fun onResume() { resumed++ }
    }

    @Test
    fun theAppStartsTheMediationLayerAndItsPluginsFollowThePages() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, AdManager.getDefault().application)
        assertSame(app, AdManagerHub.getInstance().application)

        val agent = Agent()
        AdManagerHub.getInstance().plugins.add(agent)
        try {
            Robolectric.buildActivity(Activity::class.java).setup()
            assertEquals(1, agent.resumed)
        } finally {
            AdManagerHub.getInstance().plugins.remove(agent)
        }
    }
}
