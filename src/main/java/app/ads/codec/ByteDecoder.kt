package app.ads.codec

import com.owh.r.StringDecoder

/**
 * The hidden strings of the forms `decodeText()` and `decode(bytes, key)`: the app's one decoder,
 * [StringDecoder], under another name (nothing is decoded; the bytes are left as they are).
 */
object ByteDecoder {

    @JvmStatic
    fun decodeText(): String = StringDecoder.decode(byteArrayOf(), 0)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = StringDecoder.decode(bytes, key)
}
