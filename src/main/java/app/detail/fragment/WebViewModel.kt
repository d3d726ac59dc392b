/*
 * Holds the state of a WebView screen and sets up the WebView that shows it. setupWebView applies
 * settings and installs one of two page clients, a download listener and a chrome client. The
 * chrome client posts load progress, runs an optional script at full progress and opens a file
 * chooser. Three live data fields carry page-finished, progress and URL states to observers.
 * loadCurrentUrl has something to load only once a URL posted through setUrl has reached
 * urlLiveData. The page clients decide which navigations stay in the WebView: one uses the
 * allowedSchemes list, the other a deep-link launcher plus a scheme check.
 */
package app.detail.fragment

import android.net.Uri
import android.os.Build
import android.content.Intent
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.owh.r.StringDecoder as StringCipher
import app.databinding6.DeepLinkLauncher
import app.ui.base.ApplicationHolder
import app.lifecycle.await.ContextToastUtil
import app.livedata.ItemState
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import java.util.Locale

class WebViewModel : ViewModel() {

    /**
     * Starts as a success, so observers see a finished page before any load reports.
     */
    val pageFinished = MutableLiveData<ItemState<Boolean>>(ItemState.Success(true))
    /**
     * Starts as an error with no data until the first progress callback replaces it.
     */
    val progressLiveData =
        MutableLiveData<ItemState<Int>>(ItemState.ErrorState(StringDecoder.decode(byteArrayOf(), 116), null))
    /**
     * Starts as an error with null data, so loadCurrentUrl loads nothing until setUrl has posted a
     * URL.
     */
    val urlLiveData =
        MutableLiveData<ItemState<String>>(ItemState.ErrorState(StringCipher.decode(byteArrayOf(), 180), null))

    // Schemes the WebView may load itself; any other scheme is intercepted.
    val allowedSchemes = mutableListOf<String>()

    /**
     * The file chooser is started with this request code, so its result can be matched back to
     * fileCallback.
     */
    val requestCode: Int = 0x9001
    /**
     * Holds the callback from the latest onShowFileChooser so chosen files can be delivered later;
     * each new chooser request replaces it.
     */
    var fileCallback: ValueCallback<Array<Uri>>? = null

    fun setupWebView(
        webView: WebView,
        urlScript: String?,
        page: ActionSwitchMap?,
        restrictScheme: Boolean
    ) {
        val config = webView.settings
        webView.settings.blockNetworkImage = false
        config.javaScriptEnabled = true
        config.domStorageEnabled = true
        config.cacheMode = WebSettings.LOAD_NO_CACHE
        config.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        // With restrictScheme, navigations go through the deep-link filter; otherwise only the
        // allowedSchemes list decides.
        webView.webViewClient = if (restrictScheme) {
            UrlFilterClient(page)
        } else {
            PageClient(page)
        }

        webView.setDownloadListener(AppDownloadListener())
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(wv: WebView, percent: Int) {
                // Only 100 counts as loaded; any lower value is posted as an EmptyOutcome carrying
                // the percent, so 40 posts EmptyOutcome(40).
                if (percent == 100) {
                    progressLiveData.postValue(ItemState.Success(100))
                    // Once the page is loaded, run the configured script, adding the prefix if it lacks one
                    if (!urlScript.isNullOrEmpty()) {
                        webView.evaluateJavascript(
                            if (!urlScript.startsWith(StringDecoder.decode(byteArrayOf(), 197))) StringDecoder.decode(byteArrayOf(), 66) + urlScript else urlScript,
                            ScriptResultCallback(this@WebViewModel)
                        )
                    }
                } else {
                    progressLiveData.postValue(ItemState.EmptyOutcome(percent))
                }
                super.onProgressChanged(wv, percent)
            }

            override fun onShowFileChooser(
                view: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                params: FileChooserParams?
            ): Boolean {
                // Stored before launching, and returning true below tells the WebView this chooser
                // request is handled here.
                fileCallback = filePathCallback
                val context = view!!.context!!
                val activity = ContextToastUtil.findActivity(context)!!
                val intent = Intent(StringCipher.decode(byteArrayOf(), 255))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 207))
                intent.type = StringDecoder.decode(byteArrayOf(), 178)
                // If starting the chooser throws, a short toast is shown instead and fileCallback
                // stays set.
                try {
                    activity.startActivityForResult(Intent.createChooser(intent, StringCipher.decode(byteArrayOf(), 105)), requestCode)
                } catch (ex: Exception) {
                    Toast.makeText(
                        ApplicationHolder.component.getApplication(),
                        StringCipher.decode(byteArrayOf(), 172),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                return true
            }
        }

    }

    fun loadCurrentUrl(webView: WebView) {
        // Only on API 26 and above, and only for a PageViewClient, errorFlag is cleared to 0
        // before the reload.
        if (Build.VERSION.SDK_INT >= 26) {
            val part = webView.webViewClient
            if (part is PageViewClient) {
                part.errorFlag = 0
            }
        }
        // Reads the value already applied, so a URL posted by setUrl moments before may not be
        // loaded yet.
        this.urlLiveData.value?.data?.let {
            webView.loadUrl(it)
        }
    }

    fun setUrl(url: String) {
        // postValue can be called from any thread; the value is applied to urlLiveData later on
        // the main thread.
        urlLiveData.postValue(ItemState.Success(url))
    }

    inner class PageClient(page: ActionSwitchMap?) : PageViewClient(page) {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view === null) {
                return true
            }
            if (url === null) {
                return true
            }

            // The scheme is lowercased before the lookup, so allowedSchemes entries must be
            // lowercase to match. An unlisted scheme returns true and is not loaded; a URL with no
            // scheme, like a relative path, is left to the WebView.
            val part = Uri.parse(url).scheme?.lowercase(Locale.getDefault())
            return part !== null && part !in allowedSchemes
        }

        override fun onPageLoaded(view: WebView, targetUrl: String, errorCode: Boolean) {
            // A true errorCode posts an error state carrying true; otherwise observers get a plain
            // success.
            if (errorCode) {
                val details = StringDecoder.decode(byteArrayOf(), 239)
                pageFinished.postValue(
                    ItemState.ErrorState(
                        details,
                        true
                    )
                )
            } else {
                pageFinished.postValue(ItemState.Success(true))
            }
        }
    }

    inner class UrlFilterClient(page: ActionSwitchMap?) : PageViewClient(page) {

        val schemeChecker = SchemeConsumer()
        val urlFilter = DeepLinkLauncher(schemeChecker)

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view === null) {
                return true
            }
            if (url === null) {
                return true
            }
            // Only SchemeConsumer.accept sets this flag, so without the reset a previous URL's
            // result would carry over.
            schemeChecker.schemeOk = false
            // Both must hold, a nonzero result from open and an accepted scheme; otherwise
            // returning true blocks the URL.
            val ok = urlFilter.open(url) != 0 && schemeChecker.schemeOk
            return if (ok) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                true
            }
        }

        inner class SchemeConsumer : Consumer<Uri> {

            /**
             * Set by accept and read by shouldOverrideUrlLoading right after open.
             */
            var schemeOk = false

            override fun accept(uri: Uri) {
                // The scheme is compared without regard to case against two values; a Uri with no
                // scheme matches neither.
                schemeOk = (uri !== null) && (
                        uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 210), true) ||
                                uri.scheme.equals(StringDecoder.decode(byteArrayOf(), 236), true)
                        )
            }

        }

    }

}
