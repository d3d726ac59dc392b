package app.net.http.client.fetch

import android.content.Context
import android.util.Log
import app.media.model2.Resource
import java.net.HttpURLConnection
import java.net.URL

/** Plain GETs of text: the answer's body as [Resource.data] (status 0), or status -1 and the error's message. */
object HttpFetcher {
    private const val TIMEOUT_MS = 10_000

    /** Fetches [url] for [context]'s app; [name] says what is fetched, for the log. */
    fun get(context: Context, url: String, name: String): Resource<Any> {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                connectTimeout = TIMEOUT_MS
                readTimeout = TIMEOUT_MS
            }
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                Resource(-1, "HTTP $code")
            } else {
                Resource(0, null, connection.inputStream.bufferedReader().use { it.readText() })
            }
        } catch (e: Exception) {
            Log.w(context.packageName, name + " " + e.message)
            Resource(-1, e.message.toString())
        } finally {
            connection?.disconnect()
        }
    }
}
