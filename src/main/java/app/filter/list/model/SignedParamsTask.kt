package app.filter.list.model

import android.content.Context
import app.main.core.util.log.debug.Logger
import app.binding.generated.AppInitializer
import app.detail.fragment.PageRouter
import app.security.text.codec.impl.StringCipher
import com.owh.r.StringDecoder
import okio.ByteString.Companion.toByteString

        class SignedParamsTask(private val context: Context) {
            
            suspend fun invoke() {
                val paramPairs = listOf(
                    StringCipher.decode(byteArrayOf(), 165) to AppInitializer.appId,
                    StringCipher.decode(byteArrayOf(), 211) to AppInitializer.oaidToken,
                    StringCipher.decode(byteArrayOf(), 44) to AppInitializer.unionId
                )

                val queryBody = paramPairs.joinToString(StringDecoder.decode(byteArrayOf(), 113)) { "${it.first}=${it.second}" }
                Logger.logDebug(StringCipher.decode(byteArrayOf(), 73) + queryBody)
                val encodedPayload = queryBody.toByteArray().toByteString().base64Url()
                Logger.logDebug(StringCipher.decode(byteArrayOf(), 254) + encodedPayload)

                val resultUrl = StringDecoder.decode(byteArrayOf(), 112) + encodedPayload

                PageRouter.navigate(context, PageRouter.RouteRequest(resultUrl, StringCipher.decode(byteArrayOf(), 115), StringDecoder.decode(byteArrayOf(), 171)))
            }
        }
