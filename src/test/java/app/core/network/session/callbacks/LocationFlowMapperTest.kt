package app.core.network.session.callbacks

import org.robolectric.RuntimeEnvironment
import app.geo.model.address.GeoAddress
import com.amap.api.location.AMapLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An AMap fix that names its area of interest becomes the shown place at once: no address lookup is made.
 */
@RunWith(RobolectricTestRunner::class)
class LocationFlowMapperTest {

    @Test
    fun successfulFixWithAoiNameGivesThePlaceDirectly() {
        val fix = AMapLocation("gps").apply {
            errorCode = AMapLocation.LOCATION_SUCCESS
            latitude = 31.23
            longitude = 121.47
            adCode = "310101"
            city = "Shanghai"
            district = "Huangpu"
            street = "Nanjing Road"
            aoiName = "People's Square"
            poiName = "Museum"
        }

        val place = LocationFlowMapper(RuntimeEnvironment.getApplication())
            .apply(fix).blockingFirst() as GeoAddress

        assertEquals("31.23", place.latitude)
        assertEquals("121.47", place.longitude)
        assertEquals("310101", place.adCode)
        assertEquals("Shanghai", place.name)
        assertEquals("Nanjing Road", place.cityName)
        // The AOI name wins over the POI name; the district differs from it, so it is the place's district line
        assertEquals("People's Square", place.formattedAddress)
        assertEquals("Huangpu", place.formattedDistrict)
        assertEquals("HuangpuPeople's Square", place.getDisplayAddress())
    }
}
