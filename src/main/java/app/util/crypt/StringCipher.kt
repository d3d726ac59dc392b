package app.util.crypt

import com.owh.r.StringDecoder

/**
 * The hidden strings of the form `decrypt(bytes, index)`: the app's one decoder, [StringDecoder],
 * under another name (nothing is decoded).
 */
object StringCipher {

    @JvmStatic
    fun decrypt(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
