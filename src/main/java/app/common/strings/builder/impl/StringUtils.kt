package app.common.strings.builder.impl

import com.owh.r.StringDecoder

/** Builder helpers: a value closed by a character, or a hidden string (bytes and index) and a value. */
object StringUtils {

    fun appendWrapped(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): String =
        builder.append(StringDecoder.decode(bytes, index)).append(value).toString()
}
