package app.bootstrap

import app.binding.generated.AppInitializer
import app.detail.fragment.PageRouter
import app.task.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The report link: the page under the configured address, followed by the app's version code, its name and its
 * channel, handed to the page router (which keeps the request under a hidden key, "" here).
 */
@RunWith(RobolectricTestRunner::class)
class ReportSenderTest {

    @Test
    fun theLinkCarriesTheAppsVersionNameAndChannel() {
        runCatching { sendReport() } // the router's own page path is a hidden string: opening it may stop there

        val route = AnalyticsTracker.instance!![""] as PageRouter.RouteRequest
        val expected = AppInitializer.getEncryptedValue("") + getVersionCode() + getAppName() + AppInitializer.channel
        assertEquals(expected, route.path)
    }
}
