/*
 * Wraps a list of Descriptor entries, tests type strings against fixed decoded constants, and
 * finds the first entry whose chosen field equals a search string.
 */
package app.session.state

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

data class DescriptorList(val items: List<Descriptor>) {
    fun isSupportedType(type: String) =
        type == StringDecoder.decode(byteArrayOf(), 18) ||
                type == StringDecoder.decode(byteArrayOf(), 119)

    fun isDefaultType(type: String) =
        type == StringDecoder.decode(byteArrayOf(), 126)

    fun isLocalType(type: String) =
        type == TextDecoder.decode(byteArrayOf(), 160)

    /**
     * A side of 1 compares type, 2 compares value, and any other number compares name; the result
     * is null when no entry matches.
     */
    fun find(search: String, side: Int): Descriptor? =
        items.find {
            val value = when (side) {
                1 -> it.type
                2 -> it.value
                else -> it.name
            }
            value == search
        }

    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 137) + items + ")"
}
