package app.network

import app.data.remote.RetrofitServiceFactory

/** The shared config-server service, made once by [RetrofitServiceFactory]. */
object ConfigApi {
    val service: app.network2.ConfigApi by lazy { RetrofitServiceFactory() }
}
