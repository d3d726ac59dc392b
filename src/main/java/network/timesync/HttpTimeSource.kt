/*
 * Reads a server's clock by connecting to a randomly picked entry of hosts and returning the
 * response's Date header in epoch milliseconds; NetworkClock keeps its current time snapshot in
 * cachedSnapshot.
 */
package network.timesync

import app.logging2.AppLogger2
import app.binding4.AppContextHolder.NameProvider
import com.owh.r.StringDecoder as StringCipher
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.Throws

class HttpTimeSource {
    var cachedSnapshot: ElapsedTimer? = null

    val hosts = arrayListOf<String>()

    @Throws(IOException::class)
    fun fetchServerDate(): Long {
        // Null when hosts is empty.
        val url = hosts.randomOrNull()
        AppLogger2.lineSeparator(
            NameProvider.DEFAULT,
            tag = StringCipher.decode(byteArrayOf(), 41),
            message = StringCipher.decode(byteArrayOf(), 209) + url
        )
        val connection = URL(url).openConnection()
        if (connection is HttpURLConnection) {
            connection.requestMethod = StringCipher.decode(byteArrayOf(), 207)
        }
        // Three-second limits keep a slow host from stalling the caller.
        connection.readTimeout = 3 * 1000
        connection.connectTimeout = 3 * 1000
        connection.connect()
        // URLConnection reports 0 when the response has no Date header.
        return connection.date
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 34)
        }
    }
}
