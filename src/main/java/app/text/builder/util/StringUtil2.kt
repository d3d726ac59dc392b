package app.text.builder.util

import com.owh.r.StringDecoder

/**
 * Appends the text of a hidden string (nothing is decoded) and a value to a builder.
 */
object StringUtil2 {

    @JvmStatic
    fun appendTo(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    /** @return the text of the builder after appending */
    @JvmStatic
    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): String =
        builder.append(StringDecoder.decode(bytes, index)).append(value).toString()
}
