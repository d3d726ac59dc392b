package app.common.util.text

import com.owh.r.StringDecoder

/** Builder helpers: a value closed by a character, or a hidden string (bytes and index) and a value. */
object StringHelper {

    fun appendAndBuild(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)
}
