package network.retrofit

import app.net.client.HttpClients
import app.data.remote.network.api.ApiConfig
import app.databinding.network.api.service.WeatherService
import io.reactivex.rxjava3.schedulers.Schedulers
import reactive.network.call.adapter.SchedulerCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Global Retrofit service instance. */
object RetrofitHolder {
    val service: WeatherService by lazy {
        val client = HttpClients.clientFor(provideCache = true, cacheFirst = false)
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .addCallAdapterFactory(SchedulerCallAdapterFactory.withScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(WeatherService::class.java)
    }
}
