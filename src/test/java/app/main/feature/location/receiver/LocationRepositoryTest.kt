package app.main.feature.location.receiver

import app.livedata.ItemState
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The device's place: its fix and the lookup of the address at a coordinate pair.
 */
@RunWith(RobolectricTestRunner::class)
class LocationRepositoryTest {

    /** Neither the single fix nor the provider's fix comes (no location service answers): the placeholder. */
    @Test
    fun noFixGivesThePlaceholder() {
        val location = LocationRepository.getLocationWithTimeout(500)
            .timeout(5, TimeUnit.SECONDS)
            .blockingFirst()

        assertSame(LocationRepository.placeholderLocation, location)
    }

    /** The address lookup can't reach the place API here (its host is a hidden string): an error state, no crash. */
    @Test
    fun addressLookupWithoutTheApiGivesAnError() {
        val state: ItemState<*> = LocationRepository.queryByKeys("39.90", "116.40")
            .timeout(10, TimeUnit.SECONDS)
            .blockingFirst()

        assertTrue(state.isError())
    }
}
