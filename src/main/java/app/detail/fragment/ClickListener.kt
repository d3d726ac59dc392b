/*
 * Reloads the page on click: the host's view model loads its current URL into the WebView from the
 * host's binding.
 */
package app.detail.fragment

import android.view.View
import app.core.router.module.databinding.WebViewBinding

class ClickListener(val host: ConfigHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = host.webViewModel
        val binding = host.binding as WebViewBinding
        viewModel.loadCurrentUrl(binding.webView)
    }

}
