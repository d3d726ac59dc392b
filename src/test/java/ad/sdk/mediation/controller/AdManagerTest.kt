package ad.sdk.mediation.controller

import android.os.Looper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mediation manager runs an ad's show and close on the main thread and reports them to the ad's listener. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private val calls = mutableListOf<String>()

    private val listener = object : AdListenerRegistry.AdEventCallback {
        override fun onAdShow(adController: AdController2) { calls.add("show") }
        override fun onAdClick(adController: AdController2) { calls.add("click") }
        override fun onAdClose(adController: AdController2) { calls.add("close") }
        override fun onAdError(adController: AdController2, adResult: AdInfo) { calls.add("error") }
        override fun onAdComplete(adController: AdController2) { calls.add("complete") }
    }

    private fun ad(name: String): AdItem {
        AdListenerRegistry.shared().listenersByName[name] = listener
        return AdItem(JSONObject().put("id", "7").put("type", "plaque").put("name", name).put("agent", "no_such_platform"))
    }

    @After
    fun clearListeners() {
        AdListenerRegistry.shared().listenersByName.clear()
    }

    @Test
    fun closingAnAdTellsItsListenerAndDropsIt() {
        val manager = AdManager.getDefault()
        val item = ad("plaque_close")
        manager.items.add(item)

        manager.closeAD(item)
        assertTrue(calls.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("close"), calls)
        assertFalse(manager.items.contains(item))
        // A second close of the same ad is not reported again.
        manager.closeAD(item)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("close"), calls)
    }

    @Test
    fun showingAnAdOfAPlatformWithoutAgentReportsAnError() {
        val item = ad("plaque_show")
        item.setState(AdController2.STATUS_LOADED)

        AdManager.getDefault().openAD(item)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("error"), calls)
        assertEquals(AdController2.STATUS_OPEN_FAIL, item.status)
    }
}
