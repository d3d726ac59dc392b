package app.base.common.codec

import app.config8.AesDecryptor

/**
 * Decodes a config answer fetched as text: it is AES text under the app's key, as the stored paths are
 * ([AesDecryptor]; the key is a hidden string, so the text comes back Base64-decoded only).
 */
object PayloadDecoder {
    fun decode(body: String): String = AesDecryptor.decrypt(body)
}
