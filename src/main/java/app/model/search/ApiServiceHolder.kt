/*
 * Lazily builds one Retrofit HotWordsService with a decoded base URL, Gson conversion and RxJava3
 * calls subscribed on the io scheduler; a decoded suffix is appended to the URL when it lacks a
 * trailing slash.
 */
package app.model.search

import app.net.client.HttpClients
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import app.core.support.GsonHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object ApiServiceHolder {
    val serviceLazy by lazy {
        val baseUrl = TextDecoder.decode(byteArrayOf(), 150)
        // Retrofit requires the base URL to end with a slash.
        val finalBaseUrl =
            if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') {
                StringAppender.appendDecoded(byteArrayOf(), 151, StringAppender.of(baseUrl))
            } else baseUrl

        val builder = Retrofit.Builder()
            .baseUrl(finalBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonHolder.gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))

        builder.client(HttpClients.clientFor(true, true))

        // Runs after the client is set and before build, so a configurer can still change any
        // builder setting; it is skipped when configurer is null.
        HttpClients.configurer?.configureRetrofit(
            HotWordsService::class.java,
            builder
        )
        builder.build().create(HotWordsService::class.java)
    }
}
