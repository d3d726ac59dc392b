package com.syrenor.yrjgwe

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The web page screen loads the address that its intent carries and shows the title it is given
 * (the extras' keys are hidden strings, empty at run time, so one extra gives both).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private fun intent() = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)

    @Test
    fun loadsTheGivenAddressAndShowsItsTitle() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent().putExtra("", "https://example.com/help"))
            .setup().get()

        assertFalse(activity.isFinishing)
        assertEquals("https://example.com/help", shadowOf(activity.webView).lastLoadedUrl)
        // A secure page takes nothing over plain http.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.settings.mixedContentMode)
        assertEquals("https://example.com/help", activity.findViewById<TextView>(android.rfvacoy.attvwjuz.R.id.w3x)!!.text.toString())
        assertEquals(View.GONE, activity.loadingLayout.visibility)
        // A colour was given too: the close button gives way to the page.
        assertNull(activity.findViewById<View>(android.rfvacoy.attvwjuz.R.id.kvz))
    }

    @Test
    fun withoutAddressItSaysSoAndCloses() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent()).setup().get()

        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aPartOfThePageThatFailsLeavesThePageShown() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent().putExtra("", "https://example.com/help"))
            .setup().get()
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://cdn.example.com/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host not found"
        }

        shadowOf(activity.webView).webViewClient.onReceivedError(activity.webView, image, error)

        assertEquals("https://example.com/help", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(View.GONE, activity.loadingLayout.visibility)
    }

    @Test
    fun aDownloadPromptLeftWithBackAsksAgainForTheNextDownload() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent().putExtra("", "https://example.com/help"))
            .setup().get()
        val downloads = shadowOf(activity.webView).downloadListener

        downloads.onDownloadStart("https://example.com/a.zip", "", "", "application/zip", 1L)
        val first = ShadowAlertDialog.getLatestAlertDialog()
        first.cancel()
        downloads.onDownloadStart("https://example.com/b.zip", "", "", "application/zip", 1L)

        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }
}
