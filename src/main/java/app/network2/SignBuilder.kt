package app.network2

import app.binding.generated.AppInitializer
import app.util.text.StringAppender as StringBuilders
import com.owh.r.StringDecoder as TextCipher
import com.owh.r.StringDecoder
import okio.ByteString

/**
 * Builds the common request parameters and signs them.
 */
object SignBuilder {

    private val keyComparator: Comparator<Pair<String, String>?> = KeyComparator()

    /**
     * Sorts the parameters by key, appends an MD5 signature computed over the query string
     * and the app key, and returns the whole query string Base64URL-encoded.
     */
    fun sign(params: MutableList<Pair<String, String>>): String {
        params.sortWith(keyComparator)
        val config = AppInitializer.appConfig
        val signSource = StringBuilders.of(toQueryString(params))
            .append(StringDecoder.decode(byteArrayOf(), 156))
            .append(config.appKey)
            .toString()
        val signature = ByteString.encodeUtf8(signSource).md5().hex()
        params.add(TextCipher.decode(byteArrayOf(), 36) to signature)
        return ByteString.encodeUtf8(toQueryString(params)).base64Url()
    }

    // Pairs with an empty key or value are left out
    fun toQueryString(params: List<Pair<String, String>>): String {
        return params.asSequence()
            .filter { it.first.isNotEmpty() && it.second.isNotEmpty() }
            .joinToString(StringDecoder.decode(byteArrayOf(), 199)) { "${it.first}=${it.second}" }
    }

    fun commonParams(): List<Pair<String, String>> {
        val config = AppInitializer.appConfig
        return arrayListOf(
            StringDecoder.decode(byteArrayOf(), 221) to config.token,
            StringDecoder.decode(byteArrayOf(), 114) to config.sdkVersion,
            TextCipher.decode(byteArrayOf(), 186) to config.appId,
            StringDecoder.decode(byteArrayOf(), 14) to config.userId,
            TextCipher.decode(byteArrayOf(), 172) to TextCipher.decode(byteArrayOf(), 169),
            TextCipher.decode(byteArrayOf(), 214) to System.currentTimeMillis().toString(),
            StringDecoder.decode(byteArrayOf(), 150) to config.channel,
            TextCipher.decode(byteArrayOf(), 91) to config.deviceId,
            StringDecoder.decode(byteArrayOf(), 195) to config.oaid,
            StringDecoder.decode(byteArrayOf(), 9) to config.osVersion,
            TextCipher.decode(byteArrayOf(), 211) to config.sdkName
        )
    }

    /** The common parameters as a list that the caller adds to before signing. */
    fun baseParams(): MutableList<Pair<String, String>> = ArrayList(commonParams())

    /** The key order that [sign] sorts by. */
    val paramComparator: Comparator<Pair<String, String>?> get() = keyComparator

    /** The query string of [params] (as [toQueryString]). */
    fun join(params: List<Pair<String, String>>): String = toQueryString(params)

    // Orders pairs by key; null pairs go last
    class KeyComparator : Comparator<Pair<String, String>?> {
        override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int {
            if (a == null && b == null) {
                return 0
            } else if (a == null) {
                return 1
            } else if (b == null) {
                return -1
            }
            return a.first.compareTo(b.first)
        }
    }
}
