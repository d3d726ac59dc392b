package app.util.text.format

import com.owh.r.StringDecoder

/** Builder helpers of the load logger's messages. */
object StringUtils {

    /** Appends [value] and the closing [suffix] and gives the text. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: String?, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** Appends the number [value] and the closing [suffix] and gives the text (the debug panel's seconds). */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Long, suffix: Char): String =
        builder.append(value).append(suffix).toString()

    /** Appends the hidden text of (bytes, index) and gives the text. */
    @JvmStatic
    fun finishDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    @JvmStatic
    fun finishDecodedAlt(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        finishDecoded(bytes, index, builder)
}
