package app.util.strings

import com.owh.r.StringDecoder

/**
 * Helpers of the generated equals/hashCode/toString code: finishing a [StringBuilder] and combining hashes.
 */
object StringUtils {

    /** Appends [value] and the closing [end] to [builder] and gives its text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    /** Appends the text of the hidden string to [builder] and gives its text (nothing is decoded). */
    @JvmStatic
    fun appendDecodedAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    /** One step of a field-by-field hash: ([hash] + the hash of [value]) * [multiplier]. */
    @JvmStatic
    fun combineHash(value: String?, hash: Int, multiplier: Int): Int =
        (hash + (value?.hashCode() ?: 0)) * multiplier
}
