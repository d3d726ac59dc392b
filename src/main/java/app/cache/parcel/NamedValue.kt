/*
 * Pairs a key with a value. Equality and hash use only those two strings, while startIndex and
 * endIndex are mutable positions that take no part in either.
 */
package app.cache.parcel

import app.util.text.StringAppender
import com.owh.r.StringDecoder

class NamedValue constructor(
    @JvmField
    val key: String,
    @JvmField
    val value: String,
) {
    /**
     * Starts at -1 before any caller assigns a position, and two instances with different
     * positions still compare equal.
     */
    @JvmField
    var startIndex: Int = -1

    @JvmField
    var endIndex: Int = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NamedValue) {
            return false
        }
        val other2 = other as NamedValue?
        if (key != other2!!.key) {
            return false
        }
        if (value != other2.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Multiplies the key hash by 31 and adds the value hash, so swapping key and value usually
        // changes the result; key hash 1 and value hash 2 give 33.
        return value.hashCode() + (key.hashCode() * 31)
    }

    override fun toString(): String {
        return StringAppender.appendAndClose(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 169))
                .append(key)
                .append(StringDecoder.decode(byteArrayOf(), 16)),
            value,
            ')',
        )
    }
}
