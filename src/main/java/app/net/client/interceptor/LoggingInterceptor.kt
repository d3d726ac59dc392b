package app.net.client.interceptor

import android.util.Log
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.Executor

/** Writes each request and its response to android.util.Log, as [Builder] sets it up; lines go through [executor] when one is given. */
class LoggingInterceptor(private val settings: Builder, private val executor: Executor?) : Interceptor {

    class Builder {
        var enabled = false
        var level = LogLevel.BASIC
        var maxLines = Int.MAX_VALUE
        var userAgentHeader: UserAgentHeader? = null
        var headerName = ""
        var tag = ""
        val headers: Headers.Builder = Headers.Builder()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val extra = settings.headers.build()
        for (i in 0 until extra.size()) {
            if (extra.name(i).isNotEmpty()) builder.header(extra.name(i), extra.value(i))
        }
        val request = builder.build()
        if (!settings.enabled || settings.level == LogLevel.NONE) return chain.proceed(request)
        val lines = ArrayList<String>()
        lines.add(request.method() + " " + request.url())
        settings.userAgentHeader?.let { lines.add(settings.headerName + ": " + it.value()) }
        if (settings.level >= LogLevel.HEADERS) {
            val h = request.headers()
            for (i in 0 until h.size()) lines.add(h.name(i) + ": " + h.value(i))
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        lines.add(response.code().toString() + " " + response.message() + " (" + (System.nanoTime() - start) / 1_000_000 + "ms)")
        if (settings.level >= LogLevel.DETAILED) {
            val h = response.headers()
            for (i in 0 until h.size()) lines.add(h.name(i) + ": " + h.value(i))
        }
        val text = lines.take(settings.maxLines.coerceAtLeast(1)).joinToString("\n")
        val write = Runnable { Log.d(settings.tag, text) }
        if (executor != null) executor.execute(write) else write.run()
        return response
    }
}
