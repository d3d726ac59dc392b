package app.network2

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
}
