/*
 * Turns a cached key-value row into an Observable of forecast data. A fresh, non-empty row is
 * parsed from its JSON text and emitted locally. Otherwise the daily forecast is fetched through
 * Retrofit for the stored category and query, and mapped by ForecastDataMapper. Both paths deliver
 * items on the Android main thread, and both send errors to ErrorHandler.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.geo.model.address.ForecastData
import network.retrofit.RetrofitHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.support.GsonHolder as JsonParser
import app.core.network.session.callbacks.ForecastDataMapper as DataMapper
import app.core.network.session.callbacks.ErrorHandler as ErrorLoadConsumer
import app.core.network.session.callbacks.ErrorHandler

/**
 * category and query are passed to getDailyForecast, while source is used only to build
 * TopicSubscriber on the network path.
 */
class LoadItemsFunction(
    @JvmField val category: String,
    @JvmField val query: String,
    @JvmField val source: String
) : Function<Any, Observable<*>> {

    override fun apply(row: Any): Observable<*> {
        val item = row as KvRow
        val key = item.key
        val data = item.text
        val updatedAt = item.updatedAt

        // 缓存有效期：2 小时
        val interval = 2 * 60 * 60 * 1000

        // A cache hit needs both key and text to be non-empty and an age below 7,200,000 ms. For
        // example, a row updated 90 minutes ago (5,400,000 ms) is used, while one updated 3 hours
        // ago goes to the network.
        if (!key.isNullOrEmpty() && !data.isNullOrEmpty() && System.currentTimeMillis() - updatedAt < interval) {
            val value = JsonParser.fromJson(item.text, ForecastData::class.java)

            // 缓存命中
            return Observable
                .just(value)
                // 切换到主线程处理状态值（数据更新）
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SubscribeHandler)
                .doOnNext(LiveDataPoster)
                .doOnError(ErrorHandler)
        }

        // 缓存未命中或已过期
        return RetrofitHolder.service
            .getDailyForecast(category, query)
            // 数据转换
            .map(DataMapper)
            // 在 IO 线程执行请求
            .subscribeOn(Schedulers.io())
            // 切换到主线程
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(TopicSubscriber(source))
            .doOnError(ErrorLoadConsumer);
    }

}
