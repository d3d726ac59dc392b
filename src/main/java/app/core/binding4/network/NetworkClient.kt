/*
 * Builds Retrofit service interfaces on OkHttp clients that share one dispatcher and one disk
 * response cache, and unpacks AES-encrypted JSON payloads. createService calls createClient, which
 * sets timeouts, retry, a header interceptor and body-level logging, and skips proxies while
 * AppInitializer is not yet initialized. The caller's ResultConsumer gets the builder last, so its
 * settings win over these defaults. expandEncodedJson decrypts one string field with defaultString
 * and stores the result back into the same JSON as an array or object.
 */
package app.core.binding4.network

import android.client.app.R
import android.os.Build
import androidx.collection.ArrayMap
import app.binding4.AppInitializer
import app.media.model2.ResultConsumer
import app.core.binding4.network.adapter.ResponseCallAdapterFactory
import app.crypto.asset.AesDecryptor
import app.core.binding4.store2.AppContextHolder
import app.store2.NameProvider
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object NetworkClient {
    /**
     * Created on first use and shared by every client, so all requests share one thread pool and
     * one set of concurrency limits.
     */
    val dispatcher: Dispatcher by lazy {
          Dispatcher()
    }

    /**
     * Read once when the object is initialized; any exception is printed and becomes an empty
     * string instead of failing initialization.
     */
    val defaultString: String = try {
        AppContextHolder.getApplication().resources.getString(R.string.w71)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: ""

    private val serviceCache = ArrayMap<String, Any>()

    // The clients share one response cache: OkHttp lets only one Cache use a directory.
    private val cache: Cache by lazy {
        // The size is 10240 * 1024 = 10,485,760 bytes (10 MiB). Because it is lazy, cacheDir is
        // first read when the first client is built.
        Cache(File(AppContextHolder.getContext().cacheDir, TextDecoder.decode(byteArrayOf(), 74)), 10240L * 1024L)
    }

    /**
     * Each call builds a fresh client and Retrofit. Retrofit tries call adapter factories in the
     * order they were added, so the Rx adapter is asked before ResponseCallAdapterFactory.
     */
    fun <T> createService(
        baseUrl: String,
        type: Class<T>,
        okHttpClientCreator: ResultConsumer<OkHttpClient.Builder>? = null
    ): T {
        val client = createClient(okHttpClientCreator)
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ResponseCallAdapterFactory(null))
            .build()
        return retrofit.create(type)
    }

    /**
     * Returns the input unchanged when it is empty, when the key is missing or when the encoded
     * value is empty. Input that is not a JSON object throws a JSONException to the caller.
     */
    fun expandEncodedJson(originalJsonString: String): String {
        var resultString: String = originalJsonString
        if (originalJsonString.isNotEmpty()) {
            val jSONObject = JSONObject(originalJsonString)
            if (jSONObject.has(StringDecoder.decode(byteArrayOf(), 187))) {
                val encodedString = jSONObject.getString(StringDecoder.decode(byteArrayOf(), 21))
                if (encodedString.isNotEmpty()) {
                    val decodedString = AesDecryptor.decrypt(
                        encodedString,
                        defaultString,
                        defaultString
                    )

                    // Text that starts with the checked prefix is parsed as a JSONArray, and
                    // anything else as a JSONObject. put replaces any existing value under that
                    // key.
                    if (decodedString.startsWith(TextDecoder.decode(byteArrayOf(), 179))) {
                        jSONObject.put(TextDecoder.decode(byteArrayOf(), 84), JSONArray(decodedString))
                    } else {
                        jSONObject.put(StringDecoder.decode(byteArrayOf(), 22), JSONObject(decodedString))
                    }
                    resultString = jSONObject.toString()
                }
            }
        }
        return resultString
    }

    fun createClient(okHttpClientCreator: ResultConsumer<OkHttpClient.Builder>?): OkHttpClient {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher)
        // Checked on each call, so a client built before initialization keeps connecting directly
        // for its whole life.
        if (!AppInitializer.getInstance().isInitialized) {
            builder.proxySelector(NoProxySelector())
        }
        builder.cache(cache)
        // The value ends with the SDK level and a semicolon, for example "…33;" on API 33.
        builder.addInterceptor(HeaderInterceptor("${TextDecoder.decode(byteArrayOf(), 239)}${Build.VERSION.SDK_INT};"))
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                NameProvider.INSTANCE.logInfo(StringDecoder.decode(byteArrayOf(), 48), message)
            }
        })
        // BODY logs the headers and bodies of every request and response.
        loggingInterceptor.level =
            HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(loggingInterceptor)
        // Interceptors the consumer adds here run after the header and logging interceptors.
        okHttpClientCreator?.accept(builder)
        return builder.build()
    }

    /**
     * header() replaces any existing value of that name. An empty value lets the request pass
     * through unchanged.
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return if (headerValue.isNotEmpty()) {
                val originalMethod = request.method()
                val newRequest =
                    request.newBuilder().header(TextDecoder.decode(byteArrayOf(), 73), headerValue).method(
                        originalMethod,
                        request.body()
                    ).build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(request)
            }
        }
    }

    /**
     * Routes every URI without a proxy and ignores connection failures.
     */
    class NoProxySelector : ProxySelector() {
        override fun select(uri: URI?): MutableList<Proxy> {
            return mutableListOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(uri: URI?, address: SocketAddress?, ioe: IOException?) {
        }
    }
}
