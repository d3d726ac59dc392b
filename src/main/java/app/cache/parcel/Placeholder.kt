/*
 * Class whose only field is a mutable count that appears in neither equals nor toString. Its text
 * form is built from decoded fragments followed by a null reference and a closing parenthesis.
 */
package app.cache.parcel

import app.util.text.StringAppender
import com.owh.r.StringDecoder
import java.util.Objects

class Placeholder {
    @JvmField
    var count: Int = 0

    // No field takes part in the comparison, so any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Placeholder) {
            return false
        }
        // The type check above already excludes null, so this call passes for every argument that
        // reaches it.
        Objects.requireNonNull(other)
        if ((null as Any?) != (null as Any?)) {
            return false
        }
        if ((null as Any?) != (null as Any?)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String =
        StringBuilder()
            .apply {
                StringAppender.appendDecoded(byteArrayOf(), 48, this, null)
            }.append(StringDecoder.decode(byteArrayOf(), 92))
            .append(null as Any?)
            .append(')')
            .toString()
}
