/*
 * Acts as a record callback that starts loading media keyed by the record's start time.
 */
package app.media.feature.scan.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.media.model.RecordInfo
import kotlinx.coroutines.launch

class DownloadStarter(
    private val viewModel: ScanViewModel,
    private val context: Context,
) : (RecordInfo) -> Unit {
    override fun invoke(record: RecordInfo) {
        val startTime = record.startTime.toString()
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch {
            context.startLoadingMedia(startTime, viewModel.repository)
        }
    }
}
