/*
 * Reacts to a Boolean result on the selection sheet. If the check passes, it shows a download
 * dialog and starts loading media. Otherwise it finishes the activity. Loading reads a JSON record
 * from preferences. A record with a start time goes to DownloadStarter, and anything else goes to
 * LaunchLoadAction. The dialog is shown before loading starts, and cancelling it ends the screen
 * through FinishAction.
 */
package app.media.feature.scan

import app.util.check.StringUtils as Utility
import com.owh.r.StringDecoder as TextDecoder
import app.media.model.RecordInfo
import app.ui.dialog3.DownloadDialogFragment
import app.media.feature.scan.viewmodel.DownloadStarter
import app.media.feature.scan.viewmodel.LaunchLoadAction
import app.media.feature.scan.viewmodel.ScanViewModel
import app.cache.data.PrefsStore
import com.google.gson.Gson
import com.owh.r.StringDecoder
import com.torlevo.SelectionSheetActivity
import io.reactivex.rxjava3.functions.Consumer

class PermissionResultConsumer(
    private val activity: SelectionSheetActivity
) : Consumer<Any> {


    override fun accept(it: Any) {
        // Any value that is not a Boolean makes this cast throw.
        val result = it as Boolean
        when (SelectionSheetActivity.DEFAULT_STATE) {
            else -> {
                when (Utility.isTrue(
                    byteArrayOf(0x19, 0x6D), 0x2E, result
                )) {
                    true -> {
                        val customize = DownloadDialogFragment()
                        // Dismissing the dialog does nothing, so only cancelling finishes the
                        // activity.
                        customize.onDismiss = EmptyCallback
                        customize.onCancel = FinishAction(activity)
                        customize.showDialog(
                            activity.supportFragmentManager,
                            DownloadDialogFragment::class.java.name
                        )

                        // This cast throws if the activity's view model is not a ScanViewModel.
                        val viewModel = activity.viewModel as ScanViewModel
                        val selection =
                            TextDecoder.decode(byteArrayOf(), 173)

                        val sortOrder =
                            TextDecoder.decode(byteArrayOf(), 174)

                        val database = viewModel.database

                        val shouldDownload = DownloadStarter(viewModel, activity)
                        // The size bounds of 1 and Int.MAX_VALUE are passed unchanged to the
                        // repository's loadMedia call.
                        val downloadIt = LaunchLoadAction(viewModel, activity,
                            selection,
                            minSize = 1,
                            maxSize = Int.MAX_VALUE, sortOrder
                        )

                        val download =
                            PrefsStore.instance.getString(StringDecoder.decode(byteArrayOf(), 186))
                        var info: RecordInfo? = null
                        val mapper = Gson()
                        // Gson returns null for a null string, and a parse failure is caught here.
                        // In both cases info stays null, which selects the full load below.
                        try {
                            info = mapper.fromJson(download, RecordInfo::class.java)
                        } catch (eClick: Exception) {
                            eClick.printStackTrace()
                        }
                        // A record that parses but has no startTime also falls through to
                        // LaunchLoadAction.
                        if (info?.startTime != null) {
                            shouldDownload.invoke(info)
                        } else {
                            downloadIt.invoke()
                        }
                    }
                    false -> activity.finish()
                }
            }
        }
    }

}
