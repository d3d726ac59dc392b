package app.data.remote

import app.network2.ConfigApi

/** Where the upload coroutines send their data: the config server's service. */
internal class DataRepository(val apiService: ConfigApi = RetrofitServiceFactory())
