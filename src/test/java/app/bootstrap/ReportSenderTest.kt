package app.bootstrap

import app.binding.generated.AppInitializer
import app.common.info.AppInfo
import app.detail.fragment.PageRouter
import app.sdk.info.AppInfoProvider
import app.task.AnalyticsTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The report link: the page under the configured address, followed by the app's version code, its name ("App", the
 * app_name string) and its channel, handed to the page router, which keeps the request under a hidden key ("" here).
 */
@RunWith(RobolectricTestRunner::class)
class ReportSenderTest {

    private val appConfig = AppInitializer.appConfig

    @After
    fun restoreAppConfig() {
        AppInitializer.appConfig = appConfig
    }

    @Test
    fun theLinkCarriesTheAppsVersionNameAndChannel() {
        AppInitializer.appConfig = object : AppInfo by AppInfoProvider() {
            override fun getVersionCode() = 42
            override fun getChannel() = "store"
            override fun getConfigValue(key: String) = "https://example.com/report?"
        }

        sendReport()

        val route = AnalyticsTracker.instance!![""] as PageRouter.RouteRequest
        assertEquals("https://example.com/report?42Appstore", route.path)
    }
}
