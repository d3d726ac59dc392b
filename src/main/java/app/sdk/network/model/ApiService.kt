package app.sdk.network.model

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The risk-check server's calls (ApiConfig.apiService). The path is a hidden string in the app, so the call goes
 * to the base address itself.
 */
interface ApiService {

    /** The scan config for a signed request body (RequestSigner.sign). */
    @POST(".")
    suspend fun fetchConfig(@Body body: String): ConfigResponse
}

/** The server's answer: its code (a text), message and the config. */
data class ConfigResponse(
    val code: String? = null,
    val msg: String? = null,
    val data: ScanConfig? = null
)
