/*
 * Pairs a string key with a suspending Boolean check, compared and hashed by key and predicate
 * together.
 */
package app.appinfo.model

import com.owh.r.StringDecoder

class KeyedPredicate(
    val key: String,
    val predicate: (suspend () -> Boolean)
) {
    /**
     * Left out of equals and hashCode, so changing revision keeps the hash stable inside sets and
     * maps.
     */
    var revision: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyedPredicate) return false
        if (predicate != other.predicate) return false
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int {
        val i = key.hashCode()
        // Key hash times 31 plus predicate hash, matching the fields equals compares.
        return predicate.hashCode() + i * 31
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Output is a decoded prefix, key, decoded separator, predicate, then ')'.
        sb.append(StringDecoder.decode(byteArrayOf(), 17))
        sb.append(key)
        sb.append(StringDecoder.decode(byteArrayOf(), 51))
        sb.append(predicate)
        sb.append(')')
        return sb.toString()
    }
}
