package app.detail.fragment

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner

/**
 * Hears about the pages of a web screen: attached to the screen's web view, told when a page has finished loading.
 */
interface PageListener {

    fun attach(context: Context, owner: LifecycleOwner, webView: WebView)

    fun onPageFinished(webView: WebView, url: String)
}

/** The name [WebViewModel] gives the page listener. */
typealias ActionSwitchMap = PageListener
