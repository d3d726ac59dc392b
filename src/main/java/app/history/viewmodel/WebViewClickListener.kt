/*
 * On a click, asks the web fragment's view model to load its current URL into the bound web view.
 */
package app.history.viewmodel

import android.view.View
import ui.binding.WebBinding

class WebViewClickListener constructor (
    private val presenter: WebFragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val viewModel = presenter.getViewModel()
        val binding = presenter.binding as WebBinding
        viewModel.loadCurrentUrl(binding.webView)
    }

}
