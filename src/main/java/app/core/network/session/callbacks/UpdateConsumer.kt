/*
 * Posts each precipitation forecast to LiveDataHolder.liveData. When StringMetrics gives the key a
 * positive measure, it also writes the forecast to the reactive cache under a decoded prefix plus
 * the key.
 */
package app.core.network.session.callbacks

import app.livedata.ItemState
import app.cache.data.CacheStore
import app.geo.model.address.PrecipitationForecast
import app.core.util.strings.StringMetrics
import com.owh.r.StringDecoder as TextDecoder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 天气数据更新消费者
 * <p>
 * 处理逻辑：
 * 1. 接收更新数据 → 封装 ItemState.Success
 * 2. 更新 LiveDataHolder.liveData
 * 3. key 非空时写入缓存系统
 */
class UpdateConsumer(@JvmField val key: String) : Consumer<Any> {

    /**
     * 接收更新数据
     *
     * @param row 天气数据对象
     */
    override fun accept(row: Any) {
        val data = row as PrecipitationForecast

        // 更新实时数据
        LiveDataHolder.liveData.value = ItemState.Success(data)

        if (StringMetrics.measure(byteArrayOf(), 194, key) > 0) {

            // The state is read back from the holder instead of reusing data, and the put runs
            // only if its data is non-null. A successful put is handled by ResponseEventLambda.
            val item = LiveDataHolder.liveData.value

            // 内容更新同步到缓存（保持缓存与最新数据一致）
            item?.data?.let { any ->
                CacheStore
                    .rxCache()
                    .put(TextDecoder.decode(byteArrayOf(), 46) + key, any)
                    .subscribeBy(onSuccess = ResponseEventLambda)
            }
        }

    }
}
