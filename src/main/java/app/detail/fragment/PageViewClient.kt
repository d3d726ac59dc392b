/*
 * Tracks whether the current page load failed and reports it when the page finishes. Either
 * onReceivedError overload sets errorFlag to 1, and either shouldOverrideUrlLoading overload sets
 * it back to 0. onPageFinished reads the flag and passes it to onPageLoaded, then notifies
 * pageListener.
 */
package app.detail.fragment

import android.annotation.TargetApi
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * WebViewClient that records whether the current page load failed and
 * notifies a [PageListener] when a page has finished loading.
 */
abstract class PageViewClient(@JvmField var pageListener: PageListener?) : WebViewClient() {
    // 1 after a load error, reset to 0 when a new URL is loaded
    @JvmField
    var errorFlag = 0

    /**
     * Subclass hook that runs before pageListener is notified. The default does nothing.
     */
    open fun onPageLoaded(webView: WebView, str: String, hasError: Boolean) { }

    override fun onPageFinished(webView: WebView?, str: String?) {
        super.onPageFinished(webView, str)
        // With a null view or URL, neither onPageLoaded nor the listener is called.
        if (webView == null) return
        if (str == null) return
        val isErrored = errorFlag != 0
        onPageLoaded(webView, str, isErrored)
        pageListener?.onPageFinished(webView, str)
    }

    /**
     * This older overload sets the flag for every error it receives.
     */
    override fun onReceivedError(webView: WebView?, i: Int, description: String, str2: String) {
        super.onReceivedError(webView, i, description, str2)
        errorFlag = 1
    }

    @TargetApi(24)
    override fun shouldOverrideUrlLoading(
        webView: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }

    @TargetApi(23)
    override fun onReceivedError(
        webView: WebView,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError
    ) {
        // Only main-frame failures mark the page, so a failed image leaves the flag at 0.
        if (webResourceRequest.isForMainFrame) {
            super.onReceivedError(
                webView,
                webResourceError.errorCode,
                webResourceError.description.toString(),
                webResourceRequest.url.toString()
            )
            // super calls WebViewClient's older overload, not this class's override, so the flag
            // must be set here.
            errorFlag = 1
        }
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
        errorFlag = 0
        // Returning true cancels the load.
        if (webView == null) return true
        if (str == null) return true
        return super.shouldOverrideUrlLoading(webView, str)
    }
}
