/*
 * Builds one Retrofit instance on first use and creates AttributionApi proxies from it. Calls
 * return RxJava3 types subscribed on the io scheduler. Bodies are parsed by Gson over a client
 * from HttpClients.
 */
package app.attribution.api

import app.net.client.HttpClients
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    /**
     * The default lazy is synchronized, so the builder runs once even with concurrent first
     * callers.
     */
    private val retrofitLazy = lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 56))
            .client(HttpClients.clientFor(true, false))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    init {
        // The decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 147)
    }

    /**
     * Each call makes a new proxy, but every proxy shares the one Retrofit instance.
     */
    fun getApiService(): AttributionApi = retrofitLazy.value.create(AttributionApi::class.java)
}
