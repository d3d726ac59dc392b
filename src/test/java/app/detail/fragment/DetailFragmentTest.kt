package app.detail.fragment

import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.router.module.databinding.ToolbarBinding
import app.core.router.module.databinding.ToolbarLayoutBase
import app.core.router.module.databinding.WebViewBinding
import app.task.AnalyticsTracker
import lib.navigation.core.api.launcher.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The detail screens: the page router keeps a route request that the toolbar page and the web page read,
 * and the toolbar-with-container page opens the page its route names inside itself.
 * (Route paths and keys are hidden strings, "" at run time.)
 */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AnalyticsTracker.instance = null
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun show(fragment: Fragment): Fragment {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun toolbarPageShowsTheTitleOfTheRoutedRequestAndItsBackButtonCloses() {
        PageRouter.navigate(null, PageRouter.RouteRequest("https://example.org/a", title = "Forecast"))
        val fragment = show(DetailFragment2()) as DetailFragment2

        val toolbar = (fragment.binding as ToolbarBinding).toolbar
        assertEquals("Forecast", toolbar.title)
        FinishOnClickListener(fragment).onClick(toolbar)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun webPageLoadsTheUrlOfTheRoutedRequest() {
        PageRouter.navigate(null, PageRouter.RouteRequest("https://example.org/page", message = "init()"))
        val fragment = show(ConfigHolder()) as ConfigHolder

        val webView: WebView = (fragment.binding as WebViewBinding).webView
        assertEquals("https://example.org/page", fragment.url)
        assertEquals("https://example.org/page", shadowOf(webView).lastLoadedUrl)
        assertEquals("https://example.org/page", fragment.webViewModel.urlLiveData.value?.data)
        // the request is used once
        assertNull(AnalyticsTracker.instance!!.track(""))
    }

    @Test
    fun webPageWithoutRouteRequestLoadsNothing() {
        val fragment = show(ConfigHolder()) as ConfigHolder

        assertEquals("", fragment.url)
        assertNull(shadowOf((fragment.binding as WebViewBinding).webView).lastLoadedUrl)
    }

    @Test
    fun containerPageTitlesItsToolbarAndOpensTheRoutedPageInside() {
        Router.getInstance().register("", ConfigHolder::class.java)
        val fragment = Router.getInstance().build("").withString("", "Notice").navigation() as Fragment
        val page = show(DetailFragment().apply { arguments = fragment.arguments }) as DetailFragment

        val binding = page.binding as ToolbarLayoutBase
        assertEquals("Notice", (binding.toolbar as Toolbar).title)
        val child = page.childFragmentManager.fragments.single()
        assertTrue(child is ConfigHolder)
        assertEquals(binding.layoutContainer.id, child.id)
        assertEquals("Notice", child.arguments?.getString(""))
    }
}
