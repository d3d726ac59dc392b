/*
 * Wraps a value with a mutable count. Equality and hashing use only the value, so boxes holding
 * equal values are equal even when their counts differ.
 */
package app.binding.generated

import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

class ValueBox<T>(val value: T) {
        var count: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ValueBox<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // A null value hashes to 0, which fits equals treating two null values as equal.
            return value?.hashCode() ?: 0
        }

        /**
         * Builds text from the decoder's prefix, then the value, then a closing ')'.
         */
        override fun toString(): String {
            return StringUtils.appendAndBuild(
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 2)),
                value,
                ')',
            )
        }
    }
