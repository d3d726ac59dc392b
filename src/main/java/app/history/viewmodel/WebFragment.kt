/*
 * Shows a page in a WebView under a toolbar whose back action and submit button are wired to
 * listener classes. Once the activity is created, it picks the address from the fragment argument
 * or the shared query, sets up the web view model and loads the page. Both view models are taken
 * from the activity's ViewModelProvider, so other fragments of the same activity see the same
 * instances. The WebView is stopped and destroyed when the view goes away.
 */
package app.history.viewmodel

import android.hostapp.res.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.common.core.text.TextMatcher
import com.owh.r.StringDecoder as TextDecoder
import app.detail.fragment.WebViewModel
import app.ui.base.BaseBindingFragment
import com.owh.r.StringDecoder
import ui.binding.WebBinding

class WebFragment : BaseBindingFragment<ViewDataBinding>() {

    companion object{

    }

    /**
     * Holds the address from the fragment arguments; it stays empty until onActivityCreated fills
     * it.
     */
    @JvmField
    var  url : String = ""

    /**
     * Created on first use with requireActivity, so the first access must come while the fragment
     * is attached.
     */
    private val webViewModel: WebViewModel by lazy {
        val factory = ViewModelProvider.NewInstanceFactory()
        ViewModelProvider(requireActivity(),factory).get(WebViewModel::class.java)
    }
    /**
     * Supplies the shared query that serves as the address when no argument is given.
     */
    private val queryViewModel: HistoryViewModel by lazy {
        ViewModelProvider(requireActivity()).get(HistoryViewModel::class.java)
    }

    override fun initLayout() {
        (getBinding() as WebBinding).toolbar.setNavigationOnClickListener( BackClickListener(this))
    }
     override
     fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)
         // A missing argument or missing bundle both leave url empty.
         url = arguments?.getString(TextDecoder.decode(byteArrayOf(), 114),"")?:""
         (getBinding() as WebBinding).toolbar.setTitle(TextDecoder.decode(byteArrayOf(), 150))
         getViewModel().setupWebView( (getBinding() as WebBinding).webView,"",null,false)
         var newUrl = queryViewModel.query.value?.toString() ?: ""
         // A non-empty argument wins over the query; with both empty, newUrl stays "".
         if(url.isNotEmpty())
             newUrl=url
         getViewModel().setUrl(newUrl)
         (getBinding() as WebBinding).submitButton.setOnClickListener(WebViewClickListener(this))

         // When the comparison returns 0, a fixed address is loaded instead; otherwise a fixed
         // prefix is joined to newUrl.
         val formatUrl = if (TextMatcher.compare(byteArrayOf(), 199, newUrl) == 0) {
             StringDecoder.decode(byteArrayOf(), 1)
         } else {
             StringDecoder.decode(byteArrayOf(), 79) + newUrl
         }
         (getBinding() as WebBinding).webView.loadUrl(formatUrl)
    }




    override  fun onDestroyView() {
        super.onDestroyView()
        // Any exception from stopping or destroying the WebView is ignored.
        try {
            (getBinding() as WebBinding).webView.stopLoading()
            (getBinding() as WebBinding).webView.destroy()
        } catch (e: java.lang.Exception) { }

    }

    /**
     * attachToRoot is false, so the inflated view is not added to container here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return  DataBindingUtil.inflate<WebBinding>(inflater, R.layout.pbe, container, false)
    }

    /**
     * Returns the lazily created WebViewModel that the back and submit listeners reach through
     * this fragment.
     */
    fun getViewModel(): WebViewModel { return  webViewModel }
}
