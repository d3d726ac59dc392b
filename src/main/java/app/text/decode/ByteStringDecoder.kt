package app.text.decode

import com.owh.r.StringDecoder

/**
 * Decoder of hidden strings of the form `decode(bytes, index)`; it is the app's one decoder,
 * [StringDecoder], under another name.
 */
object ByteStringDecoder {

    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
