package app.main.feature.location.lookup.remote.service

import android.location.Location
import app.databinding.network.api.ApiConfig
import app.flow.collect.errorHandle
import app.flow.collect.resultHandle
import app.livedata.ItemState
import app.location.lookup.model.IpLocation2
import app.location.lookup.model.RegeoResult
import app.location.lookup.model.WeatherResponse
import app.main.data.remote.location.network.ServiceCreator
import app.net.client.HttpClients
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * The place-lookup API's location calls as flows of load states: the IP-based location ([observe]) and the
 * address of a coordinate pair ([regeo]).
 */
class LocationService private constructor() {

    /** The IP location call, answered with the fields of [IpLocation2]. */
    interface IpLocationApi {
        @GET("cy/getIpAddr")
        suspend fun getIpAddr(): WeatherResponse<IpLocation2>
    }

    private val ipApi: IpLocationApi by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(HttpClients.clientFor(true, false))
            .build()
            .create(IpLocationApi::class.java)
    }

    fun observe(): Flow<ItemState<IpLocation2>> = flow<ItemState<IpLocation2>> {
        val response = ipApi.getIpAddr()
        val data = response.data
        if (response.isSuccess() && data != null) {
            emit(ItemState.Success(data))
        } else {
            emit(ItemState.ErrorState(response.toString(), null))
        }
    }.catch { error ->
        @Suppress("UNCHECKED_CAST")
        (this as kotlinx.coroutines.flow.FlowCollector<ItemState<Any?>>).errorHandle(error)
    }

    /** The address at [latitude], [longitude]; the API takes the pair as "longitude,latitude". */
    @Suppress("UNCHECKED_CAST")
    fun regeo(latitude: String, longitude: String): Flow<ItemState<RegeoResult>> = flow<ItemState<Any?>> {
        resultHandle { ServiceCreator.instance.areaService.getGeoAddressByLocation("$longitude,$latitude") }
    }.catch { error -> errorHandle(error) } as Flow<ItemState<RegeoResult>>

    /** A fresh fix: the locations that [job] emits. */
    fun fetch(job: suspend (FlowCollector<Location>) -> Unit): Flow<Location> = flow { job(this) }

    companion object {
        private val service by lazy { LocationService() }

        @JvmStatic
        fun getInstance(): LocationService = service
    }
}
