/*
 * Turns download-state values into screen feedback: a toast is shown while loading, then cancelled
 * on success, where an event tagged with the current screen name is tracked and a ProgressListener
 * for the fragment is invoked after the configured delay inside the view model's coroutine scope.
 */
package app.adapter.observer

import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.core.common.data.records.download.state.DownloadState
import app.core.common.functions.ValueConsumer
import app.protect.calls.codec.impl.CallDispatcher
import com.owh.r.StringDecoder as StringCodec
import com.stats.events.EventTracker

import com.owh.r.StringDecoder as StringVault

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToastConsumer(
    val fragment: ListingFragment,
    val toast: Toast,
    val delay: Long
) : ValueConsumer {
    override fun accept(t: Any?) {
        // The value is cast to a nullable DownloadState, so null and unlisted states reach the
        // empty branch, while a non-DownloadState value throws ClassCastException.
        when (t as DownloadState?) {
            DownloadState.LOADING -> toast.show()
            DownloadState.SUCCESS -> {
                toast.cancel()
                EventTracker.track(
                    fragment.viewModel.getScreen().name,
                    mapOf(StringVault.decode(byteArrayOf(), 171) to StringCodec.decode(byteArrayOf(), 52))
                )
                val listener = ProgressListener(fragment)
                val viewModel = fragment.viewModel
                // Notify the listener once the given delay has passed
                viewModel.viewModelScope.launch {
                    // The Long field is passed to the suspending delay, so with delay 500 the
                    // listener runs about 500 ms after SUCCESS, and not at all if viewModelScope
                    // is cancelled first.
                    delay(delay)
                    listener()
                }
            }
            DownloadState.NO_RECORD_MATCHING_ID -> CallDispatcher.dispatch(
                byteArrayOf(),
                174,
                StringCodec.decode(byteArrayOf(), 111),
                fragment.viewModel.getScreen().name
            )
            // FAILURE leaves the toast untouched and only asks the view model to reload.
            DownloadState.FAILURE -> fragment.viewModel.reload()
            else -> {}
        }
    }
}
