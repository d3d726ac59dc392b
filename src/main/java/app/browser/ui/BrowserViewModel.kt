/*
 * Holds the browser screen's observable state, written by BrowserWebViewClient during loads and
 * read by the activity's observers.
 */
package app.browser.ui

import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import app.core.base.BaseViewModel
import com.owh.r.StringDecoder as TextDecoder
class BrowserViewModel : BaseViewModel() {

    companion object{
		const val defaultState = 0

		init {
			// Decoded when the class loads; the result is not used.
			TextDecoder.decode(byteArrayOf(), 62)
		}
    }

    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
	val progress = MutableLiveData<Int>()
    val pageReady = MutableLiveData<Boolean>()
    /**
     * Set only when the client lets the WebView load a URL itself; null before any such
     * navigation.
     */
    var currentUrl: String? = null

	fun loadUrl(webView: WebView, url: String) {
		webView.loadUrl(url)
	}
}
