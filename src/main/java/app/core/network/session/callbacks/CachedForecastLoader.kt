package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.core.base.common.util.log.LogUtils
import app.databinding.network.api.PlaceApi
import network.retrofit.RetrofitHolder
import app.geo.model.address.HeaderModel
import app.util.text.StringAppender
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import jsonutil.core.parse.JsonUtils

class CachedForecastLoader(@JvmField val area: String, @JvmField val keyword: String, @JvmField val key: String) : Function<Any, Observable<*>> {
    override fun apply(cached: Any): Observable<*> {
        val area: String = this.area
        val keyword: String = this.keyword
        val key: String = this.key
        val kv: KvRow = cached as KvRow
        // Serve the cached text while it is less than two hours old
        if (!kv.key.isNullOrEmpty() && !kv.text.isNullOrEmpty() && System.currentTimeMillis() - kv.updatedAt < 7200000L) {
            val holder = Observable.just<HeaderModel>(JsonUtils.fromJson<HeaderModel>(
                kv.text, HeaderModel::class.java
            )).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(BooleanCallback.instance).doOnNext(TertiaryLiveDataConsumer.instance).doOnError(PermissionTimer.instance)
            return holder
        }
        val sb: StringBuilder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 143, sb, area)
        sb.append(StringDecoder.decode(byteArrayOf(), 79))
        LogUtils.logWarning(sb.append(keyword).toString())
        val service2: PlaceApi = RetrofitHolder.service.value
        val observable = service2.searchPlaces(area, keyword).map(SearchResultMapper)
        val request = observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(IntResultConsumer(key)).doOnError(SearchErrorConsumer)
        return request
    }
}
