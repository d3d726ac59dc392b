/*
 * Wraps a ScanConfig with the time it was created, in milliseconds, so readers can tell how old a
 * stored config is. Equality and hashing cover both fields.
 */
package model

import app.sdk.network.model.ScanConfig
import app.util.text.StringAppender
import com.owh.r.StringDecoder as TextDecoder

class CachedValue(
        val timestamp: Long = System.currentTimeMillis(),

        val payload: ScanConfig

) {

    override fun equals(other: Any?): Boolean =
            this === other || (other is CachedValue
                    && timestamp == other.timestamp
                    && payload == other.payload)

    override fun hashCode(): Int {
        var prime = 31
        // The hash is 31 times the timestamp's hash plus the payload's hash, so values that are
        // equal have equal hashes.
        return prime * timestamp.hashCode() + (payload?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 91))
                .append(timestamp)
                .append(TextDecoder.decode(byteArrayOf(), 241)).append(payload)
        return StringAppender.appendDecoded(byteArrayOf(7), 199, builder)
    }

}
