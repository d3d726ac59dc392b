/*
 * Chooses, for a cached key-value row, between serving the stored precipitation forecast and
 * requesting a fresh minutely forecast with the query and session id. A network response is
 * extracted, observed on the main thread and passed to an update consumer built with the cookie
 * header. A cached row is parsed from JSON and passed to a secondary LiveData consumer. Both paths
 * send errors to the error handler.
 */
package app.core.network.session.callbacks

import app.cache.data.KvRow
import app.geo.model.address.PrecipitationForecast
import network.retrofit.RetrofitHolder
import app.core.support.GsonHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.network.session.callbacks.ErrorHandler as ErrorFlagConsumer
import app.core.network.session.callbacks.ErrorHandler as ErrorConsumer

internal class CachedLocationFetcher(
    private val query: String,
    private val sessionId: String,
    private val cookieHeader: String
) : Function<KvRow, Observable<*>> {
    override fun apply(kvRow: KvRow): Observable<*> {
        // Cached rows are used for up to two hours
        return if (kvRow.key == null || kvRow.key!!.isEmpty() || kvRow.text == null || kvRow.text!!.isEmpty() || System.currentTimeMillis() - kvRow.updatedAt >= 2 * 60 * 60 * 1000) {
            RetrofitHolder.service
                .getMinutelyForecast(query, sessionId)
                .map(ResponseExtractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(UpdateConsumer(cookieHeader))
                .doOnError(ErrorFlagConsumer)
        } else {
            Observable.just(
                GsonHolder.fromJson(
                    kvRow.text,
                    PrecipitationForecast::class.java
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SecondaryLiveDataConsumer)
                .doOnError(ErrorConsumer)
        }
    }
}
