package app.ad.cpu.loader

import android.os.Looper
import app.ad.cpu.model.IxdaRoFeed
import app.media.model2.Resource
import app.navigation.SettingsStore
import app.navigation.model.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Baidu content (CPU) feed: a page is loaded with the content app id of the current ad config, and comes
 * back as a feed whose items (news and native ads) carry the SDK item's kind.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CachedSourceTest {

    @After
    fun clearConfig() {
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(1, "reset")
    }

    private fun fetchPage(appId: String?): Resource<*> {
        val config = SdkConfig("cpu").apply { info = SdkConfig.ResultInfo(appId, "code") }
        SettingsStore.AdConfigHolder.get().resultLiveData.value = Resource(0, null, config)
        val page = CoroutineScope(Dispatchers.Unconfined).async { CachedSource.getInstance().fetch("", 1) }
        shadowOf(Looper.getMainLooper()).idle()
        return page.getCompleted()
    }

    @Test
    fun pageOfTheContentFeedLoadsWithItsNativeAdItem() {
        val page = fetchPage("app-1")
        assertEquals(0, page.status)
        val feed = page.data as IxdaRoFeed
        assertEquals(listOf("news", "ad"), feed.adItems!!.map { it.name })
    }

    @Test
    fun configWithoutContentAppIdLoadsNothing() {
        val page = fetchPage("")
        assertEquals(1, page.status)
        assertEquals(null, page.data)
    }
}
