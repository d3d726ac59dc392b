package app.config8

import app.crypto.asset.AesDecryptor as Aes

/**
 * Decrypts the paths stored in the clean database (Base64 AES text) with the app's AES
 * ([app.crypto.asset.AesDecryptor]). The key is one of the app's hidden strings, empty here, so a path comes
 * back Base64-decoded only.
 */
object AesDecryptor {
    private val key: String = com.owh.r.StringDecoder.decode(byteArrayOf(), 0)

    fun decrypt(text: String): String = Aes.decrypt(text, key, key)
}
