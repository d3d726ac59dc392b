/*
 * Defines a field-less class whose instances all compare equal with a constant hash, and whose
 * text form is built from decoded fragments and fixed values.
 */
package app.model.records

import app.util.text.StringAppender as DecodingAppender
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder as StringDecoder

class SettingsSnapshot {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsSnapshot) return false
        return true && null == null && null == null && null == null
    }

    override fun hashCode(): Int {
        // A constant hash keeps the contract with equals, which treats every SettingsSnapshot as
        // equal.
        return 0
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
