/*
 * Holds one queued speech request. Equality and hashing use only priority, text and type, so two
 * items that differ only in callback or utteranceId compare equal and share a hash.
 */
package app.weather.speech

import com.owh.r.StringDecoder as TextCipher
import com.owh.r.StringDecoder

class SpeechItem(
    val priority: Int,
    val text: CharSequence,
    val type: Int,
    var callback: Runnable
) {
    var utteranceId = ""
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpeechItem) return false

        if (priority != other.priority) return false
        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = priority
        // The hash combines the same three fields that equals compares, with the usual multiplier
        // of 31, so equal items always get equal hashes.
        result = 31 * result + text.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String =
        "${StringDecoder.decode(byteArrayOf(), 217)}$priority${TextCipher.decode(byteArrayOf(), 109)}$text${TextCipher.decode(byteArrayOf(), 40)}$type)"
}
