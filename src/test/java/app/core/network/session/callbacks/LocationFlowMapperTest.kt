package app.core.network.session.callbacks

import org.robolectric.RuntimeEnvironment
import app.main.feature.location.receiver.LocationRepository as AMapSource
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The device's place comes from a fresh AMap fix: a fix that names its area of interest becomes the place at once
 * (no address lookup is made).
 */
@RunWith(RobolectricTestRunner::class)
class LocationFlowMapperTest {

    @Test
    fun successfulFixWithAoiNameIsTheLoadedPlace() {
        // Positioning fills in the fix that the started client reports (the stand-in's own is a failed one).
        val positioning = AMapLocationListener { fix ->
            fix.errorCode = AMapLocation.LOCATION_SUCCESS
            fix.latitude = 31.23
            fix.longitude = 121.47
            fix.adCode = "310101"
            fix.city = "Shanghai"
            fix.district = "Huangpu"
            fix.street = "Nanjing Road"
            fix.aoiName = "People's Square"
            fix.poiName = "Museum"
        }
        AMapSource.client.setLocationListener(positioning)
        val place = try {
            LocationRepository.loadItems(RuntimeEnvironment.getApplication()).blockingFirst()
        } finally {
            AMapSource.client.unRegisterLocationListener(positioning)
        }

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
