package app.core.feature.browser.page.ui

import android.content.Intent
import android.net.Uri
import android.webkit.DownloadListener
import app.store2.AppContextHolder

/**
 * Downloads that the page starts are handed to the system (the browser or a download manager) by their URL.
 */
object DownloadListener : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            AppContextHolder.context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
