/*
 * Pairs a CityResult with a timestamp that defaults to the construction time. Equality and hashing
 * use both fields, so the same key at different times counts as distinct.
 */
package app.timer.model

import app.ipinfo.CityResult
import com.owh.r.StringDecoder as TextDecoder

class   TimedEntry (
    var key: CityResult,
    var timeMillis: Long = System.currentTimeMillis()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimedEntry) return false
        return key == other.key && timeMillis == other.timeMillis
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31 + timeMillis.hashCode()
    }

    override fun toString(): String = "${TextDecoder.decode(byteArrayOf(),159)}${key}${TextDecoder.decode(byteArrayOf(),186)}${timeMillis})"

}
