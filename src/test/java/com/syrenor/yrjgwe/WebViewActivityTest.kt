package com.syrenor.yrjgwe

import android.webkit.WebSettings
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
}
