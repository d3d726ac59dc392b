/*
 * Starts a load of the item list from a request built with null and feeds each emitted state to a
 * collector that posts successful lists to the view model's pages live data. collectItems suspends
 * until the flow finishes, so it has to be called from a coroutine, and the job and its collector
 * share one view model.
 */
package app.live.flow

import app.livedata.ItemState
import app.logging.Logger
import com.owh.r.StringDecoder as StringCipher
import app.main.data.remote.network.ItemListRequest
import app.ipinfo.IpInfo
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectJob(
    private val holder: PagedListViewModel,
) {
    suspend fun collectItems() {
        holder.lazyStore.value.load(ItemListRequest(null)).collect(LiveDataCollector(holder))
    }

    // Posts successful results to the view model's live data; otherwise lets the state handle its error.
    class LiveDataCollector(private val host: PagedListViewModel) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each emission is cast to ItemState, so the flow must emit only that type, or a
            // ClassCastException is thrown.
            val outcome = value as ItemState<*>
            if (outcome.isSuccess()) {
                // Generic types are erased at runtime, so this cast does not check the element
                // type, and a wrong element type fails only when the list is read.
                @Suppress("UNCHECKED_CAST")
                val data = outcome.data as List<IpInfo>?
                host.pagesLiveData.postValue(data!!)
                // The log line is written after the post and appends the raw data.
                Logger.verboseFormat(host.placeholderText, StringCipher.decode(byteArrayOf(), 74) + outcome.data)
            } else {
                outcome.handleError()
            }
        }
    }
}
