package app.common.text.codec.bytes

import com.owh.r.StringDecoder

/**
 * The hidden strings of the form `decodeString(bytes, index)`: the app's one decoder, [StringDecoder],
 * under another name (nothing is decoded).
 */
object ByteStringDecoder {

    @JvmStatic
    fun decodeString(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
