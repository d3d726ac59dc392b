package app.sdk.core.config.remote.repository.impl

import app.data.remote.RetrofitServiceFactory
import app.network2.ConfigApi
import app.sdk.core.config.remote.model.ConfigItem
import app.sync.model.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

/** The config server's list call, made on the same client as [ConfigApi] (RetrofitServiceFactory). */
interface ConfigListApi {

    /** The config list, for the signed query [sign]. */
    @POST(".")
    fun getConfigList(@Body sign: String): Deferred<ApiResponse<List<ConfigItem>>>
}

private val configListApi: ConfigListApi by lazy { RetrofitServiceFactory.create(ConfigListApi::class.java) }

/** [ConfigListApi.getConfigList], reached from the config service as the repository calls it. */
fun ConfigApi.getConfigList(sign: String): Deferred<ApiResponse<List<ConfigItem>>> = configListApi.getConfigList(sign)
