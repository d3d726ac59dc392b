package app.network.service

import app.media.model2.ResultConsumer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Makes Retrofit services for a base address, each on an OkHttp client that the caller may configure. */
class ApiServiceFactory private constructor() {

    fun <T> createService(baseUrl: String, type: Class<T>, configurer: ResultConsumer<OkHttpClient.Builder>? = null): T {
        val builder = OkHttpClient.Builder()
        configurer?.accept(builder)
        return Retrofit.Builder()
            .client(builder.build())
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(type)
    }

    companion object {
        @JvmStatic
        val instance: ApiServiceFactory by lazy { ApiServiceFactory() }

        /** The same, on the shared factory (the form app.network.RequestSigner calls). */
        fun <T> createService(baseUrl: String, type: Class<T>, configurer: ResultConsumer<OkHttpClient.Builder>? = null): T =
            instance.createService(baseUrl, type, configurer)
    }
}
