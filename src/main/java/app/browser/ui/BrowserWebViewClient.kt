/*
 * Turns WebView navigation callbacks into log entries and updates to the shared BrowserViewModel's
 * loading, readiness and title state. URLs that start with either accepted prefix load in the
 * WebView and become currentUrl; all other URLs go to an external activity. The LiveData.value
 * writes here rely on WebView calling back on the main thread.
 */
package app.browser.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation.LogTags
import app.store2.AppContextHolder
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
class BrowserWebViewClient(
	private val viewModel: BrowserViewModel
) : WebViewClient() {

	override fun onPageStarted(
		view: WebView?,
		url: String?,
		favicon: Bitmap?
	) {
		super.onPageStarted(view, url, favicon)

		LogTags.LogLevel.log(
			StringDecoder.decode(byteArrayOf(), 86),
			StringDecoder.decode(byteArrayOf(), 7)
		)

		// Reset on each start, so an earlier main-frame error stops marking the page as failed.
		viewModel.loading.value = true
		viewModel.pageReady.value = true
	}

	override fun onPageFinished(
		view: WebView?,
		url: String?
	) {
		super.onPageFinished(view, url)

		LogTags.LogLevel.log(
			StringDecoder.decode(byteArrayOf(), 164),
			TextDecoder.decode(byteArrayOf(), 34)
		)

		viewModel.loading.value = false

		view?.let {
			viewModel.title.value = it.title
		}
	}

	override fun onReceivedError(
		view: WebView?,
		request: WebResourceRequest?,
		error: WebResourceError?
	) {
		super.onReceivedError(view, request, error)

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			LogTags.LogLevel.log(
				TextDecoder.decode(byteArrayOf(), 143),
				TextDecoder.decode(byteArrayOf(), 203) +
					"${error?.errorCode} ${error?.description}"
			)
		}

		// Subresource failures leave pageReady as it is; only a main-frame failure marks the page
		// as failed.
		if(request?.isForMainFrame == true) {
			viewModel.pageReady.value = false
		}
	}

	override fun shouldOverrideUrlLoading(
		view: WebView?,
		url: String?
	): Boolean {
		LogTags.LogLevel.log(
			TextDecoder.decode(byteArrayOf(), 253),
			StringDecoder.decode(byteArrayOf(), 228) + url
		)

		// Falls back to the default handling when either argument is missing.
		if (view == null || url == null) {
			return super.shouldOverrideUrlLoading(view, url)
		}

		// URLs without one of the two prefixes are handed to an external activity.
		return if(
			url.startsWith(StringDecoder.decode(byteArrayOf(), 8)) ||
			url.startsWith(TextDecoder.decode(byteArrayOf(), 4))
		) {
			viewModel.currentUrl = url
			super.shouldOverrideUrlLoading(view, url)
		} else {
			try {
				val intent = Intent(
					TextDecoder.decode(byteArrayOf(), 117),
					Uri.parse(url)
				)

				// NEW_TASK is needed when starting an activity from a context that is not an
				// activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				AppContextHolder.instance.context.startActivity(intent)
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// True even when starting the activity failed, so the WebView never loads these URLs.
			true
		}
	}

}
