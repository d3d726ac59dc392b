/*
 * Builds a query string from the app id, OAID token and union id, Base64URL-encodes it, appends it
 * to a decoded base URL and passes the result to PageRouter for navigation.
 */
package app.filter.list.model

import android.content.Context
import app.logging.Logger
import app.binding.generated.AppInitializer
import app.detail.fragment.PageRouter
import com.owh.r.StringDecoder as StringCipher
import com.owh.r.StringDecoder
import okio.ByteString

        class SignedParamsTask(private val context: Context) {
            
            suspend fun invoke() {
                val paramPairs = listOf(
                    StringCipher.decode(byteArrayOf(), 165) to AppInitializer.appId,
                    StringCipher.decode(byteArrayOf(), 211) to AppInitializer.getOaidToken(),
                    StringCipher.decode(byteArrayOf(), 44) to AppInitializer.getUnionId()
                )

                // Each pair becomes key=value, joined in list order by a decoded separator; a null
                // value would appear as the literal text null through string interpolation.
                val queryBody = paramPairs.joinToString(StringDecoder.decode(byteArrayOf(), 113)) { "${it.first}=${it.second}" }
                Logger.logDebug(StringCipher.decode(byteArrayOf(), 73) + queryBody)
                // toByteArray uses UTF-8, and Okio's base64Url uses the URL-safe alphabet with
                // padding kept.
                val encodedPayload = ByteString.of(*queryBody.toByteArray()).base64Url()
                Logger.logDebug(StringCipher.decode(byteArrayOf(), 254) + encodedPayload)

                val resultUrl = StringDecoder.decode(byteArrayOf(), 112) + encodedPayload

                PageRouter.navigate(context, PageRouter.RouteRequest(resultUrl, StringCipher.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 171)))
            }
        }
