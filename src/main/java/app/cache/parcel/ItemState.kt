/*
 * Holds a named, timestamped item with mutable flags and an optional selection list, printed by
 * toString as decoded text joined with field values.
 */
package app.cache.parcel

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

data class ItemState(
    val name: String,
    val timestamp: Long,
    var enabled: Boolean,
    var visible: Boolean,
    var items : List<ItemSelection>? = null
) {
    /**
     * A null items prints as null.
     */
    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 226) +
            name + StringDecoder.decode(byteArrayOf(), 118) + timestamp +
            TextDecoder.decode(byteArrayOf(), 128) + enabled +
            StringDecoder.decode(byteArrayOf(), 118) + visible +
            TextDecoder.decode(byteArrayOf(), 233) + items + ")"
    }
}
