package app.core.feature.browser.page.ui

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.browser.ui.BrowserViewModel

/**
 * Hands the page's loading progress and its title to the screen's view model.
 */
class BrowserChromeClient(private val viewModel: BrowserViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        viewModel.progress.value = newProgress
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        viewModel.title.value = title
    }
}
