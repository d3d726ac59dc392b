package app.text.builder.core

import com.owh.r.StringDecoder

/** Finishes a log message: appends the hidden text of (bytes, index) to the builder and gives its text. */
object MessageBuilder {

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.decode(bytes, index)).toString()

    @JvmStatic
    fun buildWithTrailer(bytes: ByteArray, index: Int, builder: StringBuilder): String =
        buildWithSuffix(bytes, index, builder)
}
