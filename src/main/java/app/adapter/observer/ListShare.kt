package app.adapter.observer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.core.common.data.records.download.state.DownloadState
import app.core.common.functions.ValueConsumer
import app.viewmodel.ListViewModel

/**
 * Shares the title of the list screen's selected item as text. [consumer] gets each step as a [DownloadState]:
 * LOADING first (unless [silent]), then NO_RECORD_MATCHING_ID when nothing is selected, SUCCESS once the share
 * sheet is opened, FAILURE when no app can take it. Each call counts one more started job.
 */
fun ListViewModel.share(silent: Boolean, context: Context, consumer: ValueConsumer) {
    started.jobs++
    if (!silent) {
        consumer.accept(DownloadState.LOADING)
    }
    val text = state().title
    if (text.isEmpty()) {
        consumer.accept(DownloadState.NO_RECORD_MATCHING_ID)
        return
    }
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    try {
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        consumer.accept(DownloadState.SUCCESS)
    } catch (e: ActivityNotFoundException) {
        consumer.accept(DownloadState.FAILURE)
    }
}
