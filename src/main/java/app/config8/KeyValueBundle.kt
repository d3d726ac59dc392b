/*
 * Pairs a name with a string-to-string map, with value equality over both, so bundles compare and
 * hash by content rather than identity.
 */
package app.config8

class KeyValueBundle(val name: String, val values: Map<String, String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValueBundle) return false

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Combines both hashes with the factor 31, matching equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + values.hashCode()
        return result
    }

    override fun toString(): String {
        return com.owh.r.StringDecoder.decode(byteArrayOf(),171) + name + com.owh.r.StringDecoder.decode(byteArrayOf(),173) + values + ")"
    }

}
