package app.model.records

import app.strings.append.DecodingAppender
import app.strings.cipher.TextDecoder
import com.text.codec.StringDecoder

class SettingsSnapshot {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsSnapshot) return false
        return true && null == null && null == null && null == null
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return StringBuilder().apply {
            DecodingAppender.appendDecoded(byteArrayOf(), 199, this, null)
            DecodingAppender.appendDecoded(byteArrayOf(), 199, this, null)
            append(TextDecoder.decode(byteArrayOf(), 101))
            append(null as Any?)
            append(StringDecoder.decode(byteArrayOf(), 165))
            append(false)
            append(')')
        }.toString()
    }
}
