package app.network2

import app.cache.data.KvRow
import app.config8.AdConfig
import app.config8.KeyValueBundle
import app.config8.RankConfig
import app.data.remote.RetrofitServiceFactory
import app.sync.model.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The config server's calls (built by app.data.remote.RetrofitServiceFactory). The server's paths are hidden
 * strings in the app, so both calls go to the base address itself.
 */
interface ConfigApi {

    /** The remote config. */
    @GET(".")
    suspend fun fetchConfig(): ApiResponse<Any?>

    /** Sends a signed body (SignBuilder); the answer arrives through the deferred. */
    @POST(".")
    fun uploadAsync(@Body body: String): Deferred<ApiResponse<Any?>>

    /** The app versions, for the signed query [sign]. */
    @POST(".")
    fun getAppVersions(@Body sign: String): Deferred<ApiResponse<AdConfig>>

    /** The delay ranks, for the signed query [sign]. */
    @POST(".")
    fun getDsrCounter(@Body sign: String): Deferred<ApiResponse<RankConfig>>

    /** The active flag, for the signed query [sign]. */
    @POST(".")
    fun getActive(@Body sign: String): Deferred<ApiResponse<KeyValueBundle>>

    /** The app's configs, for the signed and encoded [query]. */
    @POST(".")
    fun getAppConfigs(@Body query: String): Deferred<ApiResponse<KvRow>>

    companion object {
        /** The service as [RetrofitServiceFactory] makes it. */
        fun create(): ConfigApi = RetrofitServiceFactory()
    }
}
