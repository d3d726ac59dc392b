/*
 * Holds one process-wide WeatherService proxy, built by Retrofit on first access against
 * ApiConfig.baseUrl, with RxJava calls subscribed on the IO scheduler and Gson converting bodies.
 */
package network.retrofit

import app.net.client.HttpClients
import app.databinding.network.api.ApiConfig
import app.databinding.network.api.service.WeatherService
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Global Retrofit service instance. */
object RetrofitHolder {
    /**
     * Default lazy is synchronized, so the client and Retrofit instance are built once; if
     * building throws, the next access tries again.
     */
    val service: WeatherService by lazy {
        val client = HttpClients.clientFor(true, false)
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(WeatherService::class.java)
    }
}
