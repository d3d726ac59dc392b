package app.sdk.init

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The check DeviceIdManager puts each candidate device id through. (refreshId itself stops at once: KvStore, where
 * it keeps the id, can't load, its store name being a hidden string.)
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdManagerTest {

    @Test
    fun anEmptyOrMissingIdIsNeverValid() {
        val manager = DeviceIdManager()
        assertFalse(manager.isValidId(""))
        assertFalse(manager.isValidId(null))
        // The pattern of invalid ids is a hidden string (""): it matches no real id.
        assertTrue(manager.isValidId("860000000000001"))
    }
}
