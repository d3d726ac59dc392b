/*
 * Consumes forecast data from an RxJava stream. It always publishes the data as a success state
 * first, then may write it to the reactive cache under a key made of a decoded prefix followed by
 * the topic.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.cache.data.CacheStore
import app.geo.model.address.ForecastData
import app.core.util.strings.StringMetrics as StringCalls
import com.owh.r.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.core.network.session.callbacks.KvRowSink as ResultLogger

class TopicSubscriber(@JvmField val topic: String) : Consumer<Any> {
    override fun accept(o: Any) {
        val response = o as ForecastData
        LiveDataHolder.listLiveData.value = ItemState.Success(response)
        // Only a non-empty topic gets its forecast cached
        if (StringCalls.lengthOf(byteArrayOf(), 103, topic) > 0) {
            // Reads the holder back instead of using the response, so the cached value is whatever
            // the holder holds right after the set.
            val current = LiveDataHolder.listLiveData.value
            if (current != null) {
                val data = current.data as ForecastData?
                if (data != null) {
                    CacheStore.rxCache()
                        .put(TextDecoder.decode(byteArrayOf(), 209) + topic, data)
                        .subscribeBy(onSuccess = ResultLogger)
                }
            }
        }
    }
}
