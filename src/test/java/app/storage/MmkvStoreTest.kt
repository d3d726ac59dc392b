package app.storage

import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The MMKV-backed store (a KeyValueStore) keeps values and objects (as JSON); a value that isn't JSON reads as no object. */
@RunWith(RobolectricTestRunner::class)
class MmkvStoreTest {

    data class Limit(val count: Int, val day: String) : Serializable

    @Test
    fun keepsValuesAndObjects() {
        val store = MmkvStore()
        store.putLong("start", 1234L)
        store.putObject("limit", Limit(3, "2024-01-02"))
        assertEquals(1234L, store.getLong("start", 0L))
        assertEquals(Limit(3, "2024-01-02"), store.getObject("limit", Limit::class.java))
    }

    @Test
    fun textThatIsNotJsonIsNoObject() {
        val store = MmkvStore()
        store.putString("broken", "{not json")
        assertNull(store.getObject("broken", Limit::class.java))
    }
}
