/*
 * Holds a name, a count and three optional PageSpan values; toString joins decoded text pieces
 * with each field, printing an absent span as null.
 */
package app.cache.parcel

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

data class TripleRecord(
    val name: String,
    val count: Int,
    val first: PageSpan?,
    val second: PageSpan?,
    val third: PageSpan?
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 63) + name +
            TextDecoder.decode(byteArrayOf(), 255) + count +
            StringDecoder.decode(byteArrayOf(), 233) +
            first + StringDecoder.decode(byteArrayOf(), 123) + second +
            StringDecoder.decode(byteArrayOf(), 55) + third + ")"
    }
}
