/*
 * Rewrites each response so that an encrypted field in its JSON body is replaced by the decrypted
 * JSON object. intercept reads the whole body as text, passes it through decryptBody and rebuilds
 * the response with the original media type. If decryption throws, the stack trace is printed and
 * the original text is passed on unchanged. The cipher name, key bytes and algorithm name all come
 * from SdkKeys.
 */
package app.sdk.network.model

import android.util.Base64
import com.owh.r.StringDecoder as EncodedStrings
import app.sdk.error.SdkKeys
import java.security.AlgorithmParameters
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject

class ResponseDecryptInterceptor: Interceptor {
    private var lastErrorLogTime: Long = 0

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val originResponse = chain.proceed(originRequest)

        val body = originResponse.body()
        val mediaType = body?.contentType()
        // string() consumes the body stream, so a new body has to be built below; a null body
        // becomes empty text.
        var responseStr = body?.string() ?: ""

        try {
            responseStr = decryptBody(responseStr)
        } catch (e: Exception) {
            e.printStackTrace()
            // 节流：两次处理之间至少间隔 5 秒
            val now = System.currentTimeMillis()
            val intervalMs = TimeUnit.SECONDS.toMillis(5)
            if (now - lastErrorLogTime >= intervalMs) {
                lastErrorLogTime = now
                e.javaClass.simpleName
            }
        }

        val newBody = ResponseBody.create(mediaType, responseStr)
        return originResponse.newBuilder()
            .body(newBody)
            .build()
    }

    /**
     * Returns the input unchanged when the marker key is absent or the data string is empty. Text
     * that is not JSON makes JSONObject throw, and intercept catches that. The same
     * SdkKeys.keyName bytes build both the SecretKeySpec and the IvParameterSpec.
     */
    private fun decryptBody(responseStr: String): String {
        val json = JSONObject(responseStr)
        if (!json.has(EncodedStrings.decode(byteArrayOf(), 173))) {
            return responseStr
        }

        val dataEncoded = json.getString(EncodedStrings.decode(byteArrayOf(), 198))
        if (dataEncoded.isEmpty()) {
            return responseStr
        }

        val dataBytes = Base64.decode(dataEncoded, Base64.DEFAULT)
        val keyBytes = SdkKeys.keyName.toByteArray()
        val cipher = Cipher.getInstance(SdkKeys.keyToken)
        val secretKeySpec = SecretKeySpec(keyBytes, SdkKeys.keyFlag)
        val params = AlgorithmParameters.getInstance(SdkKeys.keyFlag)
        params.init(IvParameterSpec(keyBytes))
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, params)

        val decodeDataBytes = cipher.doFinal(dataBytes)
        // String(bytes) uses the platform default charset, which is UTF-8 on Android.
        val decodeDataStr = String(decodeDataBytes)
        val decodeJSON = JSONObject(decodeDataStr)
        // put replaces any existing value under that key with the decrypted object.
        json.put(EncodedStrings.decode(byteArrayOf(), 225), decodeJSON)
        return json.toString()
    }
}
