package app.common.core.text

import com.owh.r.StringDecoder

/** Compares a text with a hidden string: 0 when they are equal. */
object TextMatcher {

    @JvmStatic
    fun compare(bytes: ByteArray, index: Int, text: String): Int = StringDecoder.decode(bytes, index).compareTo(text)
}
