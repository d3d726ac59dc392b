package app.util.text.codec.strings

import com.owh.r.StringDecoder

/** Hidden strings of the form `encode(bytes, index)`: the app's one decoder under this name. */
object StringEncoder {

    @JvmStatic
    fun encode(bytes: ByteArray, index: Int): String = StringDecoder.decode(bytes, index)
}
