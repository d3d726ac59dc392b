/*
 * Handles a search response by publishing it as a success state and, when the query's measured
 * value is positive, also caching it.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.cache.data.CacheStore
import app.geo.model.address.HeaderModel as QueryResult
import app.core.network.session.callbacks.IgnoreResult as CacheWriteCallback
import app.core.util.strings.StringMetrics
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class QueryConsumer(val query: String) : Consumer<Any > {

    override fun accept(response: Any) {
        // Any other response type fails here with a ClassCastException before the live data is
        // touched.
        response as QueryResult
        SearchRepository.headerModelLiveData.value = ItemState.Success(response)

        // Caching is skipped when the metric for the query is zero or negative; the value set
        // above is read back, so the cached object is the one just published.
        if (StringMetrics.measure(byteArrayOf(), 81, query) > 0) {
            // Cache the result under a key built from the query
            SearchRepository.headerModelLiveData.value?.data?.apply {
                // The key is a decoded prefix followed by the raw query, so equal queries share
                // one cache entry; only a successful write is handled.
                CacheStore.rxCache().put(StringDecoder.decode(byteArrayOf(), 207) + query, this)
                    .subscribeBy(onSuccess = CacheWriteCallback)
            }
        }
    }
}
