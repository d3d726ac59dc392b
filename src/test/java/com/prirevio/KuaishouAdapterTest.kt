package com.prirevio

import ad.sdk.mediation.controller.AdController2
import ad.sdk.mediation.controller.AdExtras
import ad.sdk.mediation.controller.AdInfo
import ad.sdk.mediation.controller.AdItem
import ad.sdk.mediation.controller.AdListenerRegistry
import ad.sdk.mediation.controller.AdManager
import ad.sdk.mediation.controller.AdManagerHub
import android.os.Looper
import app.sdk.video.core.base.api.ImageLoader
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Kuaishou agent is a plugin of the mediation layer (the plugins' asset folder is named by a hidden string, so
 * the test gives the plugin in its place). Found by its name for an ad's load, it loads nothing until its ad source
 * has started the Kuaishou SDK with the app id, and then reports an ad kind that it has no loader for.
 */
@RunWith(RobolectricTestRunner::class)
class KuaishouAdapterTest {

    private val errors = mutableListOf<String>()
    private val agent = KuaishouAdapter()

    private val listener = object : AdListenerRegistry.AdEventCallback {
        override fun onAdShow(adController: AdController2) {}
        override fun onAdClick(adController: AdController2) {}
        override fun onAdClose(adController: AdController2) {}
        override fun onAdError(adController: AdController2, adResult: AdInfo) { errors.add(adController.name) }
        override fun onAdComplete(adController: AdController2) {}
    }

    private fun load(name: String) {
        AdListenerRegistry.shared().listenersByName[name] = listener
        AdManager.getDefault().loadAD(AdItem(JSONObject().put("id", "9").put("type", "plaque").put("name", name).put("agent", agent.name)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun dropPlugin() {
        AdManagerHub.getInstance().plugins.remove(agent)
        AdListenerRegistry.shared().listenersByName.clear()
        ImageLoader.ready = false
    }

    @Test
    fun agentLoadsOnlyOnceItsSdkIsStartedAndReportsAKindItCannotLoad() {
        // The app's start has started the mediation layer (and AdManager with it).
        agent.init(null)
        AdManagerHub.getInstance().plugins.add(agent)
        ImageLoader.ready = false

        load("before_start")
        assertTrue(errors.isEmpty())

        AdManager.getDefault().loadAdSource(agent, AdExtras().apply { extras = hashMapOf("" to "5201314") })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ImageLoader.ready)

        load("after_start")
        assertEquals(listOf("after_start"), errors)
    }
}
