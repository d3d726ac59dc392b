/*
 * Signs outgoing OkHttp requests whose joined URL path appears in SearchConstants.names. intercept
 * builds the path name and logs whether it matched. For a matched request of one method, it picks
 * an action by scheme plus host: two hosts go through signRequest, which feeds identifiers, a
 * timestamp and the query values to SignBuilder.sign, while a third host only gets one extra query
 * parameter. All other requests proceed unchanged.
 */
package app.network.sign

import com.owh.r.StringDecoder
import app.binding.generated.AppInitializer
import app.logging.Logger
import app.network2.SignBuilder
import com.owh.r.StringDecoder as TextDecoder
import app.weather.config.ApiConfig
import app.weather.config.SearchConstants
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val segments = request.url().pathSegments()
        var isConfigApi = false
        // Join the path segments into one name to look it up
        val sb = StringBuilder()
        // The separator goes only between segments: segments a, b, c give a, separator, b,
        // separator, c, because the last segment breaks before a separator is appended; no
        // segments give an empty name.
        for ((index, segment) in segments.withIndex()) {
            if (index + 1 == segments.size) {
                sb.append(segment)
                break
            }
            sb.append(segment)
            sb.append(TextDecoder.decode(byteArrayOf(), 46))
        }
        val last = sb.toString()
        // The path name must exactly equal an entry in SearchConstants.names.
        if (SearchConstants.names.any { name -> name == last }) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 134) + last)
            isConfigApi = true
        } else {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 86) + last)
        }

        if (isConfigApi) {
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 52) + request.url().url())
            if (request.method() == TextDecoder.decode(byteArrayOf(), 64)) {
                val urlString = request.url().scheme() + TextDecoder.decode(byteArrayOf(), 142) + request.url().host()
                // The key is the scheme, a decoded separator and the host, so port and path play
                // no part. A host that matches no branch leaves the request as it is.
                when (urlString) {
                    ApiConfig.secret -> {
                        request = signRequest(request)
                    }

                    StringDecoder.decode(byteArrayOf(), 241) -> {
                        request = signRequest(request)
                    }

                    TextDecoder.decode(byteArrayOf(), 160) -> {
                        // This host gets one added query parameter and no signature.
                        val builder = request.url().newBuilder()
                        builder.addQueryParameter(
                            StringDecoder.decode(byteArrayOf(), 66),
                            StringDecoder.decode(byteArrayOf(), 244)
                        )
                        request = request.newBuilder().url(builder.build()).build()
                    }
                }
            } else if (request.method() == TextDecoder.decode(byteArrayOf(), 39)) {
            }
        }

        return chain.proceed(request)
    }

    fun signRequest(request: Request): Request {
        // The fixed identifier pairs come first. The timestamp is fresh on each call, so repeated
        // calls give different signatures.
        val params = mutableListOf(
            StringDecoder.decode(byteArrayOf(), 85) to AppInitializer.appId,
            TextDecoder.decode(byteArrayOf(), 228) to AppInitializer.getOaidToken(),
            StringDecoder.decode(byteArrayOf(), 51) to AppInitializer.channel,
            TextDecoder.decode(byteArrayOf(), 77) to TextDecoder.decode(byteArrayOf(), 165),
            TextDecoder.decode(byteArrayOf(), 87) to AppInitializer.deviceId,
            TextDecoder.decode(byteArrayOf(), 216) to AppInitializer.oaid,
            TextDecoder.decode(byteArrayOf(), 100) to AppInitializer.getUnionId(),
            TextDecoder.decode(byteArrayOf(), 135) to System.currentTimeMillis().toString(),
        )
        val httpUrlBuilder = request.url().newBuilder()
        // Move the existing query parameters into the signed parameter list
        for (name in request.url().queryParameterNames()) {
            // Only the first value of a repeated parameter joins the list. A null value is
            // skipped, but its name is still removed from the builder.
            val value = request.url().queryParameterValues(name)[0]
            if (value != null) {
                params.add(name to value)
            }

            httpUrlBuilder.removeAllQueryParameters(name)
        }
        // The signature covers the whole list: identifiers first, then the copied query values.
        val sign = SignBuilder.sign(params)
        httpUrlBuilder.addQueryParameter(StringDecoder.decode(byteArrayOf(), 215), sign)

        Logger.logWarning(TextDecoder.decode(byteArrayOf(), 31) + httpUrlBuilder.build().url())

        // A new Request is built and returned, and the one passed in is not modified.
        return request.newBuilder()
            .url(httpUrlBuilder.build())
            .build()
    }
}
