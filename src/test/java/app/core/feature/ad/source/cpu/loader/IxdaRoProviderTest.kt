package app.core.feature.ad.source.cpu.loader

import app.ad.cpu.model.IxdaRoFeed
import app.navigation.SettingsStore
import app.navigation.model.AdCallbackType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The content feed source keeps a loaded page for its type only while the content feed is enabled, and a load
 * without a content app id in the config fails before the SDK is asked.
 */
@RunWith(RobolectricTestRunner::class)
class IxdaRoProviderTest {

    @Before
    fun reset() {
        SettingsStore.instance.isEnabled = true
    }

    @After
    fun restore() {
        SettingsStore.instance.isEnabled = true
    }

    @Test
    fun aPageIsKeptForItsTypeOnlyWhileEnabled() = runBlocking {
        val provider = IxdaRoProvider()
        val type = AdCallbackType("news", "1022")
        val page = IxdaRoFeed("news").apply { adType = type }
        assertTrue(provider.saveItem(page))
        assertSame(page, provider.loadItem(type))

        SettingsStore.instance.isEnabled = false
        assertNull(provider.loadItem(type))
        assertFalse(provider.saveItem(page))
    }

    @Test
    fun aLoadWithoutContentAppIdFails() = runBlocking {
        val result = IxdaRoProvider().fetch("news", 1)
        assertEquals(1, result.status)
        assertNull(result.data)
    }
}
