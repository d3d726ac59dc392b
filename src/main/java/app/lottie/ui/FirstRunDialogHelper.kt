/*
 * Shows a one-time dialog, gated by a boolean flag in the default MMKV store, and otherwise runs
 * the caller's callback at once. When the dialog emits -1, it tracks an analytics event with the
 * current geo address, or a new empty one, and then shows an ad dialog.
 */
package app.lottie.ui

import androidx.fragment.app.FragmentManager
import app.core.network.session.callbacks.ListLiveDataHolder
import app.dialog.AdPlugin
import app.dialog.OptionsDialogFragment as ResultDialogFragment
import app.geo.model.address.GeoAddress
import com.owh.r.StringDecoder as EncodedStrings
import app.task.AnalyticsTracker
import com.owh.r.StringDecoder
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

object FirstRunDialogHelper {

    /**
     * Lazy, so the default MMKV store is fetched only when the flag is first read; MMKV must
     * already be initialized by then.
     */
    val mmkv = lazy { MMKV.defaultMMKV() }

    /** The helper itself, as the weather sheet page names it. */
    val instance: FirstRunDialogHelper get() = this

    init {
        StringDecoder.decode(byteArrayOf(), 233)
    }

    fun showIfFirstRun(fragmentManager: FragmentManager, onFirstRun: () -> Unit) {
        // A missing key reads as false, so an absent flag counts as a first run.
        val isFirstRun = !mmkv.value.decodeBool(EncodedStrings.decode(byteArrayOf(), 89), false)

        // When the flag is set, only the callback runs and no dialog is shown; otherwise the
        // callback is never invoked here.
        if (!isFirstRun) {
            onFirstRun()
            return
        }

        ResultDialogFragment(1001)
            .showDialog(fragmentManager, StringDecoder.decode(byteArrayOf(), 139))
            .subscribeBy { result ->
                if (result == -1) {
                    // 没有数据时使用新建的默认对象
                    val data = (ListLiveDataHolder.stateLiveData.value?.payload as GeoAddress?) ?: GeoAddress()
                    // The shared tracker may be null, so it is created on demand before the event
                    // is sent.
                    if (AnalyticsTracker.instance == null) {
                        AnalyticsTracker.instance = AnalyticsTracker()
                    }
                    AnalyticsTracker.instance!!.track(EncodedStrings.decode(byteArrayOf(), 86), data)
                    AdPlugin().show(fragmentManager, EncodedStrings.decode(byteArrayOf(), 140))
                }
            }
    }
}
