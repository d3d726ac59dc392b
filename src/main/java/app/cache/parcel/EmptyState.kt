/*
 * Holds only a type fixed at 0; toString joins decoded text pieces with fixed values, and equals
 * accepts any other EmptyState.
 */
package app.cache.parcel

import com.owh.r.StringDecoder

class EmptyState {
    val type: Int
        get() = 0

    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 142)).append(0)
            append(StringDecoder.decode(byteArrayOf(), 68)).append(0)
            // Appending a null Any? writes the text null into the builder.
            append(StringDecoder.decode(byteArrayOf(), 145)).append(null as Any?)
            append(StringDecoder.decode(byteArrayOf(), 73)).append(type)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other === null || EmptyState::class.java != other::class.java) {
            return false
        }
        val that: EmptyState = (other as EmptyState)!!
        // type is 0 on both sides, so this check never fails and the method returns true for any
        // EmptyState.
        if (type != that.type) {
            return false
        }
        return true
    }

    // Hashing is not supported for this type; always throws.
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
