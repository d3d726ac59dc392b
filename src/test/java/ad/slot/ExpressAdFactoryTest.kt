package ad.slot

import android.os.Looper
import app.content.core.media.ad.loader.AdLoader
import app.content.core.media.ad.loader.AdRequestConfig
import app.content.core.media.ad.loader.ExpressAdLoader
import com.bykv.vk.openvk.TTVfNative
import com.bykv.vk.openvk.TTVfObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The content SDK asks the app's ad factory for a loader of each ad kind (express or not, by canvas type); the
 * loader requests the kind from the Pangle SDK with the request's code and size, and hands what it got to the
 * SDK's callback.
 */
@RunWith(RobolectricTestRunner::class)
class ExpressAdFactoryTest {

    private val config = AdRequestConfig("901", 320, 180)
    private val loaded = mutableListOf<ExpressAdLoader>()
    private val errors = mutableListOf<Int>()

    private val callback = object : AdLoader.AdLoadCallback {
        override fun onAdsLoaded(ads: List<ExpressAdLoader>) { loaded.addAll(ads) }
        override fun onAdsLoadError(code: Int, msg: String) { errors.add(code) }
    }

    private fun load(express: Boolean, canvasType: Int, request: AdRequestConfig = config) {
        ExpressAdFactory().createAdLoader(express, canvasType, request, null)!!.load(callback)
        assertEquals(0, loaded.size)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The one ad that the request asks for came back, tied to the request. */
    private fun assertOneAdLoaded() {
        assertEquals(emptyList<Int>(), errors)
        assertEquals(listOf(config), loaded.map { it.config })
        assertTrue(loaded[0].ad is TTVfObject)
    }

    @Test
    fun expressFeedAdLoads() { load(express = true, canvasType = 1); assertOneAdLoaded() }

    @Test
    fun expressBannerAdLoads() { load(express = true, canvasType = 2); assertOneAdLoaded() }

    @Test
    fun expressDrawVideoAdLoads() { load(express = true, canvasType = 4); assertOneAdLoaded() }

    @Test
    fun expressInterstitialAdLoads() { load(express = true, canvasType = 6); assertOneAdLoaded() }

    @Test
    fun nativeFeedAdLoads() { load(express = false, canvasType = 2); assertOneAdLoaded() }

    @Test
    fun fullScreenVideoAdLoads() { load(express = false, canvasType = 3); assertOneAdLoaded() }

    @Test
    fun rewardVideoAdLoads() { load(express = false, canvasType = 5); assertOneAdLoaded() }

    @Test
    fun requestWithoutPlacementCodeFails() {
        load(express = true, canvasType = 1, request = AdRequestConfig("", 320, 180))
        assertEquals(listOf(TTVfNative.ERROR_NO_CODE), errors)
        assertEquals(0, loaded.size)
    }

    @Test
    fun canvasTypeWithoutLoaderGivesNone() {
        assertNull(ExpressAdFactory().createAdLoader(true, 3, config, null))
    }
}
