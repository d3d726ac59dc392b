package app.text.builder.util

import com.owh.r.StringDecoder

/** Appends a hidden string (bytes and index) and a value to a builder. */
object StringAppender {

    fun appendText(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    fun appendNumber(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    fun appendNumberAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): String =
        appendNumber(bytes, index, builder, value).toString()
}
