package app.detail.fragment

import android.webkit.DownloadListener
import app.logging.Logger
import lib.navigation.core.api.launcher.Router
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * Handles download events from a WebView: checks the URL and content length,
 * then hands the URL to the [RouteService] obtained through the [Router].
 */
class AppDownloadListener : DownloadListener {

    private val handler: RouteService? by lazy {
        Router.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 129))
            .navigation() as? RouteService
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentType: String?,
        contentMetadata: String?,
        contentLength: Long
    ) {
        // Validate URL before proceeding
        if (url.isNullOrEmpty()) {
            Logger.logVerbose(TextDecoder.decode(byteArrayOf(), 114))
            return
        }

        // An empty body is refused; an unknown length (-1) goes on
        if (contentLength == 0L) {
            Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 17))
            return
        }

        // Hand the URL to the route service if it is available
        if (handler != null) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 46) + url + "]")
            handler?.navigateTo(url)
        } else {
            Logger.logVerbose(StringDecoder.decode(byteArrayOf(), 208))
        }
    }
}
