package app.network

import app.cache.data.PrefsStore
import app.ipinfo.CityResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ConfigLoader reads the stored region figures (a TimedEntry of CityResult as JSON) and hands them to its caller. */
@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {

    // The store's key is a hidden string, "" at run time.
    private val key = ""

    @Test
    fun givesTheStoredFiguresToTheCaller() {
        PrefsStore.putString(key, """{"key":{"country":{"total":"12"},"city":[{"id":"7","province":"North"}],"time":5},"timeMillis":99}""")
        var given: CityResult? = null
        ConfigLoader.withConfig { given = it }
        assertEquals("12", given!!.countries["total"])
        assertEquals("North", given!!.cities.single().province)
        assertEquals(99L, ConfigLoader.loadConfig()!!.timeMillis)
    }

    @Test
    fun brokenJsonGivesNothing() {
        PrefsStore.putString(key, "{\"key\": [")
        var called = false
        ConfigLoader.withConfig { called = true; assertNull(it) }
        assertEquals(true, called)
    }
}
