package ad.preload

import android.content.Context
import android.os.Looper
import android.util.Base64
import app.code.dispatch.SdkInitializer
import com.bytedance.sdk.dp.core.vod.DPVodManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Once the content SDK is started, the preload manager restores the stored preloaded ad while it has not expired. */
@RunWith(RobolectricTestRunner::class)
class PreloadManagerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("dpsdk_preload", Context.MODE_PRIVATE)

    @Before
    fun startContentSdk() {
        PreloadManager.instance = null
        DPVodManager.requests.clear()
        SdkInitializer.init(app, "channel")
        // The start's result is posted to the main looper: it is delivered here, not left pending for other tests.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun storeAd(expires: Long, data: String) {
        store.edit().putLong("time", expires).putString("data", data).commit()
    }

    @Test
    fun storedAdIsRestoredAndPreloaded() {
        val json = """{"id":"ad1","video_url":"v"}"""
        val expires = System.currentTimeMillis() + 60_000
        storeAd(expires, Base64.encodeToString(json.toByteArray(), Base64.NO_WRAP))

        val manager = PreloadManager.getInstance()

        assertEquals("ad1", manager.cachedAd.id)
        assertEquals(expires, manager.expireTime)
        assertEquals(listOf("ad1"), DPVodManager.requests.map { it.ad.id })
        // No size is configured: the default of 500 MB.
        assertEquals(500L * 1024 * 1024, DPVodManager.requests[0].maxCacheSize)
    }

    @Test
    fun expiredOrUnreadableStoreIsWiped() {
        storeAd(System.currentTimeMillis() - 1, "e30=")
        val expired = PreloadManager.getInstance()
        assertNull(expired.cachedAd)
        assertFalse(store.contains("data"))

        PreloadManager.instance = null
        storeAd(System.currentTimeMillis() + 60_000, "not base64 json %%")
        val unreadable = PreloadManager.getInstance()
        assertNull(unreadable.cachedAd)
        assertEquals(0L, unreadable.expireTime)
        assertFalse(store.contains("time"))
        assertEquals(emptyList<Any>(), DPVodManager.requests)
    }
}
