package app.common.text.util

import com.owh.r.StringDecoder

/** Builder helpers of the ad requests' messages; (bytes, index) pairs are hidden strings. */
object StringUtils {

    /** Appends [value] and [end] and gives the text. */
    @JvmStatic
    fun joinWithChar(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    /** Appends the hidden text and gives the text. */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    /** Appends the hidden text, then [text], and gives the text. */
    @JvmStatic
    fun buildWithText(bytes: ByteArray, index: Int, builder: StringBuilder, text: String?): String =
        builder.append(StringDecoder.decode(bytes, index)).append(text).toString()

    @JvmStatic
    fun buildWithDetail(bytes: ByteArray, index: Int, builder: StringBuilder, detail: String?): String =
        buildWithText(bytes, index, builder, detail)

    /** Appends the hidden text, then [flag], to the builder. */
    @JvmStatic
    fun appendDecodedFlag(bytes: ByteArray, index: Int, builder: StringBuilder, flag: Boolean): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(flag)
}
