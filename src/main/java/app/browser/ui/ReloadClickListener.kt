/*
 * On click, reloads the page the client last let the WebView load, or the activity's url if there
 * is none.
 */
package app.browser.ui

import android.view.View
import com.quadetia.web.WebActivity

class ReloadClickListener(
	private val owner: WebActivity
) : View.OnClickListener {
	override fun onClick(v: View?) {
		val viewModel = owner.viewModel as BrowserViewModel
		viewModel.loadUrl(
			owner.binding.webView,
			(owner.viewModel as BrowserViewModel).currentUrl ?: owner.url
		)
	}
}
