package app.cache.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The preferences store keeps text as it is and anything else as Gson JSON; missing keys give the defaults. */
@RunWith(RobolectricTestRunner::class)
class PrefsStoreTest {

    data class Stamp(val time: Long, val result: Boolean)

    @Test
    fun objectsAreKeptAsJsonAndReadBack() {
        val json = PrefsStore.putValue("stamp", Stamp(42L, true))
        assertEquals(json, PrefsStore.getString("stamp"))
        assertTrue(json.contains("42"))
        PrefsStore.putValue("name", "plain text")
        assertEquals("plain text", PrefsStore.getString("name"))
        PrefsStore.putBoolean("flag", true)
        assertTrue(PrefsStore.getBoolean("flag", false))
    }

    @Test
    fun missingKeysGiveDefaults() {
        assertEquals("", PrefsStore.getString("missing"))
        assertEquals(7L, PrefsStore.getLong("missing", 7L))
    }
}
