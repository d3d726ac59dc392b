/*
 * On a click, records the current time, dismisses the dialog in viewModel.job, sends a report
 * event, writes a cache value, runs onConfirm, then unregisters the view model's ConfigMarker.
 */
package app.config5

import android.view.View
import com.example.obf.internal.store.cache.headers.ReportSender
import app.storage.prefs.MmkvStore
import app.storage.prefs.PrefsWriter
import com.owh.r.StringDecoder as TextDecoder
import app.ui.timer.ListenerRegistry
import com.owh.r.StringDecoder

class ActionClickListener(
    private val viewModel: MainViewModel,
    private val onConfirm: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        MmkvStore.instance.putLong(System.currentTimeMillis())
        // Does nothing when no dialog has been stored.
        viewModel.job?.dismiss()
        val event = TextDecoder.decode(byteArrayOf(), 213)
        ReportSender.getInstance().send(event)
        PrefsWriter.putCacheValue(StringDecoder.decode(byteArrayOf(), 207), TextDecoder.decode(byteArrayOf(), 84))
        onConfirm()
        ListenerRegistry.unregister(viewModel.storeLazy)
    }
}
