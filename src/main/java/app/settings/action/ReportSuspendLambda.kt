/*
 * Reads three identifiers from AppInitializer, joins them as key=value pairs, encodes the result
 * and hands it to PageRouter with the fragment's context.
 */
package app.settings.action

import app.binding.generated.AppInitializer
import app.detail.fragment.PageRouter
import app.logging.Logger
import com.owh.r.StringDecoder as KeyedStringDecoder
import app.util.text.StringAppender as StringOps
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import okio.ByteString

/** Builds a base64url-encoded parameter string and opens it through the page router. */
internal fun reportSuspend(fragment: MenuFragment) {
    Dispatchers.Default
    // context is nullable and is passed unchanged to PageRouter.navigate.
    val context = fragment.context
    val appId = AppInitializer.instance.appId
    val oaid = AppInitializer.instance.getOaidToken()
    val obfuscation = AppInitializer.instance.getUnionId()

    val params = listOf(
        KeyedStringDecoder.decode(byteArrayOf(), 208) to appId,
        KeyedStringDecoder.decode(byteArrayOf(), 175) to oaid,
        StringDecoder.decode(byteArrayOf(), 198) to obfuscation
    )

    val separator = KeyedStringDecoder.decode(byteArrayOf(), 154)

    // Pairs keep list order (appId, OAID token, union ID); with separator S the output is
    // k1=v1Sk2=v2Sk3=v3.
    val str = params.map { (k, v) -> "$k=$v" }.joinToString(separator) { it }

    Logger.logDebug(KeyedStringDecoder.decode(byteArrayOf(), 43) + str)

    // Encodes the UTF-8 bytes with the URL-safe base64 alphabet, so the result uses - and _
    // instead of + and /.
    val str2 = ByteString.of(*str.toByteArray()).base64Url()

    Logger.logDebug(StringDecoder.decode(byteArrayOf(), 41) + str2)

    // The path starts with an encrypted value in a StringBuilder; appendDecoded then adds the
    // encoded parameters.
    val path = StringOps.appendDecoded(
        byteArrayOf(), 205,
        StringBuilder().append(AppInitializer.instance.getEncryptedValue(KeyedStringDecoder.decode(byteArrayOf(), 69))),
        str2
    )

    val request = PageRouter.RouteRequest(
        path, KeyedStringDecoder.decode(byteArrayOf(), 55),
        KeyedStringDecoder.decode(byteArrayOf(), 67)
    )
    PageRouter.navigate(context, request)
}
