package app.core.network.session.callbacks

import app.livedata.ItemState
import app.cache.data.CacheStore
import app.core.network.session.location.model.address.QueryResult
import app.core.util.strings.StringMetrics
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class QueryConsumer(val query: String) : Consumer<Any > {

    override fun accept(response: Any) {
        response as QueryResult
        SearchRepository.lazyValue.value = ItemState.Success(response)

        if (StringMetrics.measure(byteArrayOf(), 81, query) > 0) {
            // Cache the result under a key built from the query
            SearchRepository.lazyValue.value?.source?.apply {
                CacheStore.INSTANCE.rxCache().putLong(StringDecoder.decode(byteArrayOf(), 207) + query, this)
                    .subscribeBy(onSuccess = CacheWriteCallback)
            }
        }
    }
}
