package app.util.builder.codec.strings

import com.owh.r.StringDecoder

/** Appends hidden strings (bytes and index), with or without a value, to a builder. */
object DecodingBuilders {

    fun appendValue(bytes: ByteArray, index: Int, builder: StringBuilder, value: String?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(value)

    fun appendKey(bytes: ByteArray, index: Int, builder: StringBuilder, key: String?): StringBuilder =
        builder.append(StringDecoder.decode(bytes, index)).append(key)

    fun appendAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    fun completeAndBuild(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        appendAndBuild(bytes, index, builder)
}
