/*
 * Handles the web screen's toolbar navigation click by stepping back through the WebView's history
 * while it has any, and otherwise finishing the hosting activity.
 */
package app.history.viewmodel

import android.view.View
import app.ui.base.BaseActivity2
import ui.binding.WebBinding

class BackClickListener(private  val fragment : WebFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        val viewModel = fragment.getViewModel()
        val webView = (fragment.getBinding() as WebBinding).webView
        // Finishing happens only when the host activity is a BaseActivity2; any other host stays
        // open.
        if(webView != null && webView.canGoBack())
            webView.goBack()
        else
            fragment.activity?.takeIf { a-> a is BaseActivity2 }?.run {
                (this as BaseActivity2)?.finishActivity()
            }

    }
}
