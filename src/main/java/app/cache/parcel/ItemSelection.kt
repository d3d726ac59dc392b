/*
 * Holds a flag, a MediaSection and an ItemState as one value whose equality and hash depend on all
 * three. Only the flag is mutable, so changing enabled on an instance already stored in a hashed
 * collection changes its hash under that collection.
 */
package app.cache.parcel

import app.media.model2.MediaSection
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class ItemSelection constructor(
    @JvmField
    var enabled: Boolean,
    @JvmField
    val source: MediaSection,
    @JvmField
    val options: ItemState,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemSelection) {
            return false
        }
        if (enabled != other.enabled) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (options != other.options) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val enabledHash = if (enabled) 1 else 0
        // Computes ((enabledHash * 31) + source hash) * 31 + options hash; for example, enabled
        // true with both hashes 0 gives (31 + 0) * 31 + 0 = 961.
        return options.hashCode() + (source.hashCode() + enabledHash * 31) * 31
    }

    override fun toString(): String {
        return TextDecoder.decode(byteArrayOf(), 77) +
            enabled +
            TextDecoder.decode(byteArrayOf(), 109) +
            source +
            StringDecoder.decode(byteArrayOf(), 18) +
            options +
            ')'
    }
}
