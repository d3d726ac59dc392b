/*
 * Chooses, for each cached KvRow, between emitting the cached JSON parsed as a DataGroup and
 * fetching the hourly forecast from the service with query and filter. Cached results go to
 * PrimaryLiveDataConsumer on the main thread. Fetched ones pass through ForecastMapper and are
 * written back by a CacheWriter built from source.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.databinding.network.api.service.WeatherService
import network.retrofit.RetrofitHolder
import app.geo.model.address.DataGroup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.support.GsonHolder
import app.core.network.session.callbacks.ErrorHandler as ErrorStateConsumer
import app.core.network.session.callbacks.ErrorHandler as AdManagerHub
import app.core.network.session.callbacks.HourlyEnvelopeMapper as ForecastMapper
import app.core.network.session.callbacks.DataGroupUpdater as CacheWriter

class CachedQueryMapper(
    val query: String,
    val filter: String,
    val source: String,
) : Function<KvRow, Observable<*>> {
    override fun apply(entry: KvRow): Observable<*> {
        // Use the cached row while it is younger than two hours.
        val HOUR = 3_600_000L
        // Null unless both the key and the text are non-empty, so a blank row always goes to the
        // network.
        val cachedJson = entry.key
            ?.takeIf { it.isNotEmpty() }
            ?.let { entry.text }
            ?.takeIf { it.isNotEmpty() }
        // Example: a row updated 90 minutes ago is 5,400,000 ms old, which is under 7,200,000 ms,
        // so it counts as fresh.
        val fresh = cachedJson != null && (System.currentTimeMillis() - entry.updatedAt < 2 * HOUR)
        if (fresh) {
            return Observable.just(
                GsonHolder.fromJson(cachedJson, DataGroup::class.java)
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(SubscribeHandler)
                .doOnNext(PrimaryLiveDataConsumer)
                .doOnError(ErrorStateConsumer)
        }
        // Otherwise fetch from the service and store the result.
        val holder = RetrofitHolder
        // The fetch runs on the io scheduler, then emissions and errors move to the main thread.
        return holder.service
            .getHourlyForecast(query, filter)
            .map(ForecastMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(CacheWriter(source))
            .doOnError(AdManagerHub)
    }
}
