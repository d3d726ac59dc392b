/*
 * Lazily builds one Retrofit ApiService whose base URL is the host from SdkState's config reader,
 * or a decoded built-in value if no host is available. Every call goes through an OkHttp client
 * with 10-second read and connect timeouts, body-level logging and then
 * ResponseDecryptInterceptor.
 */
package app.sdk.network

import app.sdk.SdkState
import app.sdk.info.getAppInfo
import app.sdk.network.model.ApiService
import app.sdk.network.model.ResponseDecryptInterceptor
import com.owh.r.StringDecoder
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * API 配置和客户端
 */
object ApiConfig {
    
    /**
     * 基础URL - 从SdkState的配置读取，缺省时使用内置默认值
     */
    private val baseUrl by lazy {
        // Read only when apiService is first built, so a config reader set after that point has no
        // effect on the URL.
        SdkState.configReader?.getAppInfo()?.getHost() ?: StringDecoder.decode(byteArrayOf(), 154)
    }

    val apiService: ApiService by lazy {
        val okHttpClient= OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10,TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(MessageLogger()).apply{
                level= HttpLoggingInterceptor.Level.BODY
            })
            .addInterceptor(ResponseDecryptInterceptor())
            .build()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(ApiService::class.java)
    }
}
