/*
 * Holds one ranged media request and passes it unchanged to the view model's repository when
 * download is called.
 */
package app.media.feature.scan.viewmodel

import android.content.Context

class DownloadTask(
    private val viewModel: ScanViewModel,
    private val context: Context,
    private val url: String,
    private val startOffset: Int,
    private val endOffset: Int,
    private val fileName: String,
) {
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun download() {
        viewModel.repository
            .loadMediaByType(context, url, startOffset, endOffset, fileName)
    }
}
