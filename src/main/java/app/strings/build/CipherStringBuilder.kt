package app.strings.build

import app.util.text.StringAppender
import com.owh.r.StringDecoder

/**
 * Builder helpers for the hidden strings. Nothing is decoded: the bytes are taken as text as they are.
 */
object CipherStringBuilder {

    /** Appends the text of [bytes], then each value, to [builder] and gives the builder's text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, index: Int, builder: StringBuilder, vararg values: Any?): String =
        StringAppender.appendDecoded(bytes, index, builder, *values)

    /** Appends the text of [bytes] to [builder] and gives the builder's text. */
    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    /** Appends the text of [bytes] to [builder] and gives the builder's text. */
    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        buildWithDecoded(bytes, index, builder)
}
