package app.support.strings.impl

import com.owh.r.StringDecoder

/**
 * Compares a value with the text of a hidden string.
 */
object StringAppender {

    /** @return whether the text of [value] equals the text of the bytes (nothing is decoded) */
    @JvmStatic
    fun matches(bytes: ByteArray, index: Int, value: Boolean?): Boolean =
        StringDecoder.decode(bytes, index) == value.toString()
}
