/*
 * On each change of the observed resource, whatever its content, reapplies the app font level as
 * the WebView's text zoom.
 */
package app.browser.ui

import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.Observer
import app.media.model2.Resource
import com.quadetia.web.WebActivity

class FontScaleObserver(
    private val owner: WebActivity
) : Observer<Resource<*>> {
    override fun onChanged(resource: Resource<*>) {
		val fontLevel = FontScaleManager.getInstance().fontLevel
        val viewModel = owner.viewModel as BrowserViewModel
        val webView = owner.binding.webView
        // Level 1 gives 120%, level 2 gives 140%, and any other level gives 100%.
        webView.settings.textZoom = when (fontLevel) {
            1 -> 120
            2 -> 140
            else -> 100
        }
    }
}
