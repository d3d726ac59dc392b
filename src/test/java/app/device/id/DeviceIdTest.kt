package app.device.id

import app.config.store.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device id is read from the settings store (MMKV, under a hidden key: "" at run time); only when none is stored
 * does it ask the phone, which gives none here (no IMEI from Android 10 on, or no phone permission).
 */
@RunWith(RobolectricTestRunner::class)
class DeviceIdTest {

    @Test
    fun storedIdIsReturnedWithoutAskingThePhone() {
        ConfigStore.getMmkv().putString("", "id-42")
        assertEquals("id-42", DeviceId.fetchDeviceId())
        assertEquals("id-42", DeviceId.deviceId)
    }

    @Test
    fun withNothingStoredTheIdStaysEmpty() {
        ConfigStore.getMmkv().encode("", null as String?)
        assertEquals("", DeviceId.fetchDeviceId())
    }
}
