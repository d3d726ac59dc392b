package app.main.data.remote.location.network

import app.databinding.network.api.ApiConfig
import app.databinding.network.api.service.AreaService
import app.net.client.HttpClients
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the place-lookup API's Retrofit service ([AreaService]), on the weather API's host. */
class ServiceCreator {

    val areaService: AreaService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(HttpClients.clientFor(true, false))
            .build()
            .create(AreaService::class.java)
    }

    companion object {
        @JvmStatic
        val instance: ServiceCreator by lazy { ServiceCreator() }
    }
}
