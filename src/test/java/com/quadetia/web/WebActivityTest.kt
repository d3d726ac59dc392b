package com.quadetia.web

import android.content.Intent
import android.os.Looper
import android.webkit.WebSettings
import app.media.model2.ResultConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web page screen: it opens the URL its intent gives, shows the page's title and progress, and its back
 * button leaves it. (Its extra keys are hidden strings, "" at run time, so the URL, the title and the mode
 * share one key.)
 */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @After
    fun clearCallback() {
        WebActivity.onFinishCallback = null
    }

    @Test
    fun loadsTheGivenUrlAndShowsThePageTitle() {
        val url = "https://example.org/page"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("", url)
        val controller = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        val activity = controller.get()

        assertEquals(url, activity.binding.titleText.text.toString())
        assertEquals(url, shadowOf(activity.binding.webView).lastLoadedUrl)
        // A secure page takes nothing over plain http.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.binding.webView.settings.mixedContentMode)

        activity.viewModel.title.value = "Example"
        activity.viewModel.progress.value = 40
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Example", activity.binding.titleView.text.toString())
        assertEquals(40, activity.binding.progressBar.progress)

        // At the first page the back button leaves the screen
        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theAppsStarterOpensTheScreenWhichClosesWithoutAUrlAndAnswersItsCallback() {
        val results = mutableListOf<Boolean>()
        val app = RuntimeEnvironment.getApplication()
        WebActivity.startActivity(app, "https://example.org/page", "Example", 0, ResultConsumer { results.add(it) })

        val started = shadowOf(app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, started.component?.className)
        assertTrue((started.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)

        // The mode, put last under the same hidden key, leaves no URL: the screen closes at once
        val controller = Robolectric.buildActivity(WebActivity::class.java, started).setup()
        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertEquals(listOf(true), results)
    }

    @Test
    fun aLinkFollowedInThePageIsWhatReloadOpensAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("", "https://example.org/a")
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val webView = activity.binding.webView

        // The in-page prefixes are hidden strings (""), so every link stays in the page
        val client = shadowOf(webView).webViewClient
        assertEquals(false, client.shouldOverrideUrlLoading(webView, "https://example.org/b"))
        assertEquals("https://example.org/b", activity.viewModel.currentUrl)

        activity.binding.reloadButton.performClick()
        assertEquals("https://example.org/b", shadowOf(webView).lastLoadedUrl)
    }
}
