/*
 * Builds two network service proxies on first access and caches them, reached through one
 * process-wide LazyServices object. apiService is a Retrofit proxy whose RxJava calls subscribe on
 * the IO scheduler and whose bodies Gson converts; cachedService comes from
 * NetworkClient.createService instead.
 */
package network.retrofit

import app.core.binding4.network.NetworkClient
import app.net.client.HttpClients
import app.weather.config.ApiConfig as AreaApiConfig
import app.databinding.network.api.service.AreaService
import app.databinding.network.api.service.ServiceMarker as BaseModel
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Provides network service instances through lazy delegation.
 */
class LazyServices {
    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first callers block, so all of them receive the same
         * LazyServices object.
         */
        val instance: LazyServices by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LazyServices()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 126)
        }
    }

    val apiService: BaseModel by lazy {
        // The lazy block runs once, so configurer is set only on the first read of apiService; if
        // building throws, the next read runs the whole block again.
        HttpClients.configurer = AdInitListener()
        val client = HttpClients.clientFor(true, false)
        // createWithScheduler(Schedulers.io()) makes each returned Rx type subscribe on the IO
        // scheduler, so callers need not add subscribeOn.
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 170))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(BaseModel::class.java)
    }

    /**
     * Built separately from apiService, so reading one never creates the other.
     */
    val cachedService: AreaService by lazy {
        NetworkClient.createService(
            AreaApiConfig.secret, AreaService::class.java, ProgressListener
        )
    }
}
