package app.lifecycle2

import app.ads.loader.EventHub
import app.settings.holder.SettingsConstants
import com.consent.ConsentConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A consent change sets the app's flag; withdrawn consent lets go of what the hub keeps for the key. */
@RunWith(RobolectricTestRunner::class)
class ConsentChangeHandlerTest {

    @Test
    fun withdrawnConsentReleasesTheKey() {
        val key = "consent-test-withdrawn"
        EventHub.getInstance().addName(key).putTimestamp(key, 5L)

        ConsentChangeHandler(ConsentConfig(key)).invoke(false)

        assertFalse(SettingsConstants.enabled)
        assertFalse(EventHub.getInstance().names.contains(key))
        assertFalse(EventHub.getInstance().timestamps.containsKey(key))
    }

    @Test
    fun givenConsentKeepsTheKey() {
        val key = "consent-test-given"
        EventHub.getInstance().addName(key).putTimestamp(key, 5L)

        ConsentChangeHandler(ConsentConfig(key)).invoke(true)

        assertTrue(SettingsConstants.enabled)
        assertEquals(5L, EventHub.getInstance().timestamps[key])
        EventHub.getInstance().release(key)
    }
}
