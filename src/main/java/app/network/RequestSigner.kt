/*
 * Signs outgoing HTTP requests with an OkHttp interceptor, but only when the request path is
 * listed in a shared whitelist. SigningInterceptor joins the URL path segments into a single key
 * and looks for it in PathWhitelist.allowedPaths. For one request method, it merges app and device
 * values, a timestamp and the original query parameters, and passes them to SignatureUtil.sign.
 * The result replaces the URL's query. Unlisted paths and other methods pass through unchanged,
 * and because the whitelist starts empty, nothing is signed until callers add entries.
 */
package app.network

import app.binding.generated.AppInitializer
import app.network2.SignBuilder as SignatureUtil
import app.logging.Logger
import app.network.ServiceContract
import com.owh.r.StringDecoder as StringCipher
import app.network.service.ApiServiceFactory as ServiceFactory
import com.owh.r.StringDecoder
import okhttp3.Interceptor
import okhttp3.Response

object RequestSigner {

    init {
        StringDecoder.decode(byteArrayOf(), 78)
    }

    val factoryName = StringDecoder.decode(byteArrayOf(), 90)

    /**
     * The service is built on the first read of value, which happens after factoryName has been
     * assigned during object initialization.
     */
    val holderLazy = lazy {
        ServiceFactory.createService(
            factoryName,
            ServiceContract::class.java,
            ServiceOptions
        )
    }

    class PathWhitelist {
        companion object {
            /**
             * This list is read on every request, and an entry matches only if it equals the
             * joined segment string exactly.
             */
            val allowedPaths = arrayListOf<String>()
        }
    }

    class SigningInterceptor : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val segments = request.url().pathSegments()
            val pathBuilder = StringBuilder()

            // 构建itemRule路径
            segments.forEachIndexed { index, s ->
                if (index + 1 == segments.size) {
                    pathBuilder.append(s)
                } else {
                    pathBuilder.append(s).append(StringDecoder.decode(byteArrayOf(), 152))
                }
            }

            val itemRule = pathBuilder.toString()

            // 检查itemRule是否在白名单中
            var needSign = false
            // The loop stops at the first equal entry, so duplicate whitelist entries change
            // nothing.
            for (i in PathWhitelist.allowedPaths) {
                if (i == itemRule) {
                    Logger.logWarning(StringCipher.decode(byteArrayOf(), 90) + itemRule)
                    needSign = true
                    break
                }
            }
            if (!needSign) {
                Logger.logWarning(StringCipher.decode(byteArrayOf(), 120) + itemRule)
            }

            // 签名
            if (needSign) {
                Logger.logWarning(StringCipher.decode(byteArrayOf(), 44) + request.url().url())

                when (request.method()) {
                    StringCipher.decode(byteArrayOf(), 9) -> {
                        val host = request.url().scheme() + StringCipher.decode(byteArrayOf(), 145) + request.url().host()
                        val params = mutableListOf(
                            StringDecoder.decode(byteArrayOf(), 53) to (AppInitializer.appId),
                            StringCipher.decode(byteArrayOf(), 233) to (AppInitializer.getOaidToken()),
                            StringDecoder.decode(byteArrayOf(), 48) to (AppInitializer.channel),
                            StringCipher.decode(byteArrayOf(), 23) to StringDecoder.decode(byteArrayOf(), 247),
                            StringDecoder.decode(byteArrayOf(), 99) to (AppInitializer.deviceId),
                            StringDecoder.decode(byteArrayOf(), 211) to (AppInitializer.oaid),
                            StringDecoder.decode(byteArrayOf(), 80) to (AppInitializer.getUnionId()),
                            StringCipher.decode(byteArrayOf(), 230) to (System.currentTimeMillis().toString())
                        )
                        // The timestamp is read for each request, so two identical requests still
                        // sign different parameter lists.
                        val urlBuilder = request.url().newBuilder()
                        // 原有查询参数并入签名参数后从URL中移除
                        request.url().queryParameterNames().forEach { s ->
                            val value = request.url().queryParameterValues(s)[0]
                            if (value != null) {
                                params.add(s to value)
                            }
                            urlBuilder.removeAllQueryParameters(s)
                        }
                        val sign = SignatureUtil.sign(params)
                        // The rebuilt URL keeps the original path but carries only this signature
                        // parameter as its query.
                        urlBuilder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 96), sign)
                        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 124) + urlBuilder.build().url())
                        request = request.newBuilder().url(urlBuilder.build()).build()
                    }

                    // Whitelisted requests that use other methods are forwarded unsigned, just
                    // like unlisted paths.
                    StringDecoder.decode(byteArrayOf(), 246) -> {
                        return chain.proceed(request)
                    }

                    else -> {
                        return chain.proceed(request)
                    }
                }
            }
            return chain.proceed(request)
        }
    }
}
