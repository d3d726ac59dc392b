/*
 * Handles a boolean-and-long result for a listing fragment. It first reports an event carrying the
 * view model's started jobs. On true it builds a toast and passes it, with the long value, to the
 * view model's share call. On false it hands the fragment's pending state callback a true flag.
 */
package app.adapter.observer

import app.media.model2.ResultCallback
import com.owh.r.StringDecoder as StringAppender
import app.storage.scan.EventReporter
import app.viewmodel.ToastFactory
import com.owh.r.StringDecoder

internal class ResultToastConsumer(private val fragment: ListingFragment) : ResultCallback<Boolean, Long> {
    override fun accept(t: Boolean, u: Long) {
        val viewModel = fragment.viewModel

        // Runs for both outcomes, before branching.
        EventReporter.i(
            byteArrayOf(),
            51,
            StringAppender.decode(byteArrayOf(), 48),
            viewModel.started.jobs
        )
        if (t) {
            val activity = fragment.requireActivity()
            val toast = ToastFactory.makeToast(
                activity,
                StringDecoder.decode(byteArrayOf(), 197)
            )
            val context = fragment.requireActivity()
            viewModel.share(false, context, ToastConsumer(fragment, toast, u))
        } else {
            val stateLiveData = fragment.stateLiveData
            // Cleared before the call, so a later or re-entrant accept finds null and the callback
            // fires only once.
            fragment.stateLiveData = null
            stateLiveData?.accept(fragment, true)
        }
    }
}
