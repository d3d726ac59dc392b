package app.sdk.network

import app.sdk.network.model.ApiService

/** The risk-check server's service, as the config loader reaches it. */
object ApiClient {
    val service: ApiService
        get() = ApiConfig.apiService
}
