/*
 * Builds and caches OkHttp clients for the four combinations of redirect-following and
 * connectivity checking. All of them share one response cache and one user-agent interceptor. init
 * must run first, because the lazy cache and the connectivity interceptor read appContext with !!.
 * clientFor maps its two flags to a slot of clientCache and returns the client already stored
 * there. Otherwise it assembles a builder with a no-proxy selector, interceptors, the configurer
 * hook, logging and timeouts, then stores the built client. Later changes to loggingEnabled or
 * configurer affect only clients built afterwards.
 */
package app.net.client

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.util.text.StringAppender as BuilderStrings
import com.owh.r.StringDecoder as StringCipher
import app.logging.Logger
import app.net.client.interceptor.LogLevel
import app.net.client.interceptor.LoggingInterceptor
import app.net.client.interceptor.UserAgentHeader
import com.owh.r.StringDecoder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections
import java.util.concurrent.TimeUnit

@Suppress("unused")
object HttpClients {
  @JvmField
  var appContext: Context? = null

  @JvmField
  var loggingEnabled = false

  @JvmField
  var configurer: ClientConfigurer? = null

  // One cached client per combination of the two flags of clientFor.
  @JvmField
  var clientCache = arrayOfNulls<OkHttpClient>(4)

  // The clients share one response cache: OkHttp lets only one Cache use a directory.
  private val responseCache: Cache by lazy {
    // The size limit is 10 * 1024 * 1024 = 10485760 bytes, under a decoded directory name inside
    // the app cache dir.
    Cache(File(appContext!!.cacheDir, StringCipher.decode(byteArrayOf(), 215)), (10 * 1024 * 1024).toLong())
  }

  @JvmField
  val marker: ClientMarker = object : ClientMarker {}

  /**
   * Proceeds with the request first and checks connectivity only afterwards; when a connected
   * network is found, the response is returned untouched.
   */
  @JvmField
  val connectivityInterceptor = Interceptor { chain ->
    var response = chain.proceed(chain.request())
    val connectivityManager =
      ContextCompat.getSystemService(appContext!!, ConnectivityManager::class.java)
    val isConnectivityAvailable = connectivityManager?.activeNetworkInfo?.isConnected ?: false
    if (isConnectivityAvailable) {
      return@Interceptor response
    }
    // 28 days is 2419200 seconds; when offline, the response gets a decoded header whose value is
    // a decoded prefix followed by that number.
    val cacheControl = TimeUnit.DAYS.toSeconds(28L)
    response = response.newBuilder()
      .header(StringCipher.decode(byteArrayOf(), 229), StringCipher.decode(byteArrayOf(), 1) + cacheControl)
      .build()
    response
  }

  open class UserAgentInterceptor(userAgent: String?) : Interceptor {
    @JvmField
    var initialUserAgent: String? = userAgent

    @JvmField
    var userAgent: String? = userAgent

    /**
     * A null or empty userAgent sends the original request unchanged; otherwise the header is
     * replaced while the method and body are carried over.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
      val original = chain.request()
      val agentValue = userAgent
      if (!TextUtils.isEmpty(agentValue)) {
        val request = original.newBuilder().header(StringCipher.decode(byteArrayOf(), 21), agentValue!!)
          .method(original.method(), original.body())
          .build()
        return chain.proceed(request)
      }
      return chain.proceed(original)
    }
  }

  /**
   * The agent text comes from appendDecoded, given a builder already holding a decoded prefix and
   * Build.VERSION.SDK_INT.
   */
  @JvmField
  val userAgentInterceptor =
    UserAgentInterceptor(
      BuilderStrings.appendDecoded(
        byteArrayOf(),
        36,
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 119)).append(Build.VERSION.SDK_INT)
      ),
    )

  init {
    StringCipher.decode(byteArrayOf(), 39)
  }

  @JvmStatic
  fun init(context: Context) {
    // Only the first call sets appContext; later calls keep the stored application context.
    if (appContext == null) {
      appContext = context.applicationContext
    }
  }

  @JvmStatic
  fun clientFor(
    followRedirects: Boolean,
    checkConnectivity: Boolean,
  ): OkHttpClient {
    // Slot mapping: (true,true) gives 1, (true,false) gives 0, (false,false) gives 2 and
    // (false,true) gives 3, so each combination has its own cached client.
    val configureConnectivity = followRedirects && checkConnectivity
    val configureNone = !followRedirects && !checkConnectivity
    var index = -1
    if (configureConnectivity) index = 1
    if (followRedirects && !checkConnectivity) index = 0
    if (configureNone) index = 2
    if (!followRedirects && checkConnectivity) index = 3

    val cachedClient = clientCache[index]
    return if (cachedClient != null) cachedClient else {
      val builder = with(clientCache[index]) {
        var builder: OkHttpClient.Builder = OkHttpClient.Builder()
          .proxySelector(object : ProxySelector() {
            override fun select(uri: URI?): List<Proxy> {
              return Collections.singletonList(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, socketAddress: SocketAddress?, ioException: IOException?) {

            }
          })

        // Application interceptors run in the order added: user agent, then connectivity, then
        // whatever the configurer adds, then logging.
        builder.addInterceptor(userAgentInterceptor)

        if (checkConnectivity) {
          builder.addInterceptor(connectivityInterceptor)
        }

        builder.cache(responseCache)
        // The configurer sees the builder after the cache is set; the timeouts set below override
        // any it chose.
        configurer?.configureOkHttp(builder)

        // Detailed logging is capped at 4 lines and adds one decoded header name and value to its
        // settings.
        if (loggingEnabled) {
          Logger.logDebug(StringDecoder.decode(byteArrayOf(), 174))
          val settings = LoggingInterceptor.Builder()
          settings.enabled = true
          settings.level = LogLevel.DETAILED
          settings.maxLines = 4
          settings.userAgentHeader = UserAgentHeader()
          settings.headerName = StringCipher.decode(byteArrayOf(), 12)
          settings.tag = StringCipher.decode(byteArrayOf(), 103)
          val extraHeaderName = StringCipher.decode(byteArrayOf(), 17)
          val extraHeaderValue = StringCipher.decode(byteArrayOf(), 196)
          settings.headers.set(extraHeaderName, extraHeaderValue)
          builder.addInterceptor(LoggingInterceptor(settings, null))
        } else {
          Logger.logDebug(StringCipher.decode(byteArrayOf(), 147))
        }
        // OkHttp follows redirects by default, so only the false case needs both switches turned
        // off.
        if (!followRedirects) {
          builder = builder.followRedirects(false)
          builder = builder.followSslRedirects(false)
        }
        // Connecting waits up to 10 seconds, and writes and reads up to 30 seconds each.
        builder = builder.connectTimeout(10, TimeUnit.SECONDS)
        builder = builder.writeTimeout(30, TimeUnit.SECONDS)
        builder = builder.readTimeout(30, TimeUnit.SECONDS)
        builder
      }
      // The built client is stored in its slot so later calls with the same flags reuse it.
      return builder.build().also { clientCache[index] = it }
    }
  }

  interface ClientMarker

  interface ClientConfigurer {
    /**
     * Called on every newly built client's builder, before logging, redirect and timeout settings
     * are applied.
     */
    fun configureOkHttp(builder: OkHttpClient.Builder)

    fun configureRetrofit(serviceClass: Class<*>, builder: Retrofit.Builder)
  }
}
