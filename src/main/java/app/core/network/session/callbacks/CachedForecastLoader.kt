/*
 * Turns a cached key-value row into an Observable of forecast data. If the row is recent enough,
 * it re-emits the stored JSON parsed as a HeaderModel. Otherwise it requests realtime weather for
 * area and keyword through RetrofitHolder.service. The constructor fields carry the query and
 * cache key from the caller into apply, and key is used only on the network path. Both paths
 * deliver results on the Android main thread.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.logging.Logger as LogUtils
import app.databinding.network.api.service.WeatherService as PlaceApi
import network.retrofit.RetrofitHolder
import app.geo.model.address.HeaderModel
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.support.GsonHolder as JsonUtils
import app.core.network.session.callbacks.SubscribeHandler as BooleanCallback
import app.core.network.session.callbacks.ErrorHandler as PermissionTimer
import app.core.network.session.callbacks.RealtimeResultMapper as SearchResultMapper
import app.core.network.session.callbacks.QueryConsumer as IntResultConsumer
import app.core.network.session.callbacks.ErrorHandler as SearchErrorConsumer

class CachedForecastLoader(@JvmField val area: String, @JvmField val keyword: String, @JvmField val key: String) : Function<Any, Observable<*>> {
    override fun apply(cached: Any): Observable<*> {
        val area: String = this.area
        val keyword: String = this.keyword
        val key: String = this.key
        // The cast throws ClassCastException if the upstream emits anything other than a KvRow.
        val kv: KvRow = cached as KvRow
        // Serve the cached text while it is less than two hours old
        if (!kv.key.isNullOrEmpty() && !kv.text.isNullOrEmpty() && System.currentTimeMillis() - kv.updatedAt < 7200000L) {
            // fromJson runs immediately inside apply, before anyone subscribes, so any exception
            // it throws leaves apply directly instead of reaching the doOnError handler.
            val holder = Observable.just<HeaderModel>(JsonUtils.fromJson<HeaderModel>(
                kv.text, HeaderModel::class.java
            )).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(BooleanCallback).doOnNext(TertiaryLiveDataConsumer).doOnError(PermissionTimer)
            return holder
        }
        // This point is reached when key or text is empty, or when the row is 7,200,000 ms old or
        // older; a row exactly two hours old is refetched.
        val sb: StringBuilder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 143, sb, area)
        sb.append(StringDecoder.decode(byteArrayOf(), 79))
        LogUtils.logWarning(sb.append(keyword).toString())
        val service2: PlaceApi = RetrofitHolder.service
        val observable = service2.getRealtimeWeather(area, keyword).map(SearchResultMapper)
        // Only this path moves subscription onto the IO scheduler. The cache key reaches the
        // pipeline solely through the QueryConsumer built here.
        val request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(IntResultConsumer(key)).doOnError(SearchErrorConsumer)
        return request
    }
}
