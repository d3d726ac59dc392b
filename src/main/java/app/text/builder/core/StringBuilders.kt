package app.text.builder.core

import com.owh.r.StringDecoder

/**
 * Appends a hidden string (given as bytes and an index) and a value to a [StringBuilder];
 * the `...AndBuild` forms also give the builder's text.
 */
object StringBuilders {

    fun appendBoolean(bytes: ByteArray, index: Int, builder: StringBuilder, value: Boolean): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    fun appendInt(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    fun appendIntAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: Int): String =
        appendInt(bytes, index, builder, value).toString()

    fun appendStringAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): String =
        builder.append(StringDecoder.decode(bytes, index)).append(value).toString()

    // Finishes the builder with a last value and a closing character.
    fun appendAndBuild(builder: StringBuilder, value: String?, end: Char): String =
        builder.append(value).append(end).toString()

    fun join(value: Int, suffix: String): String = value.toString() + suffix
}
