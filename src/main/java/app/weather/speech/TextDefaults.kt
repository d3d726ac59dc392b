package app.weather.speech

import com.owh.r.StringDecoder as TextCipher

/**
 * @return [default] if the receiver is empty, otherwise the receiver as a string.
 */
fun CharSequence.ifEmpty(default: String = TextCipher.decode(byteArrayOf(), 10)): String =
        if (isEmpty()) default else toString()
