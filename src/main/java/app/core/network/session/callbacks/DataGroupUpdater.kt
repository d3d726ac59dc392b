/*
 * Publishes each received DataGroup as a success state on the shared primary holder, then caches
 * it when a key is present.
 */
package app.core.network.session.callbacks

import app.cache.data.CacheStore
import app.geo.model.address.DataGroup
import app.livedata.ItemState
import com.owh.r.StringDecoder as LogString
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class DataGroupUpdater(private val key: String) : Consumer<DataGroup> {

    override fun accept(data: DataGroup) {
        LiveDataHolder.primary.value = ItemState.Success(data)
        // An empty key skips caching, though the state is still published.
        if (key.isNotEmpty()) {
            LiveDataHolder.primary.value?.data?.let {
                CacheStore.rxCache().put(LogString.decode(byteArrayOf(), 200) + key, it)
                    .subscribeBy(onSuccess = IgnoreResult)
            }
        }
    }
}
