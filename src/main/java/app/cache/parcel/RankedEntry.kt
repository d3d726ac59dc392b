/*
 * Orders entries by priority alone, while equals and hashCode use rank, label, tag and priority;
 * the mutable flag takes no part in either.
 */
package app.cache.parcel

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

class RankedEntry(
    val rank: Int,
    val label: String,
    val tag: String,
    var priority: Int
) : Comparable<RankedEntry> {
    var flag = 1

    // Negative priorities sort after all non-negative ones.
    override fun compareTo(other: RankedEntry): Int {
        // Equal priorities give 0 even when equals is false, so a sorted set keeps only one of
        // them.
        return when {
            priority == other.priority -> 0
            // Returns 1 when other is non-negative and this is negative or larger, or when both
            // are negative and this is larger: 3 vs 5 gives -1, -1 vs 5 gives 1, -2 vs -5 gives 1.
            other.priority > -1 && (priority <= -1 || priority > other.priority) || priority <= -1 && priority > other.priority -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedEntry) return false

        if (rank != other.rank) return false
        if (label != other.label) return false
        if (tag != other.tag) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rank
        result = 31 * result + label.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        return buildString {
            append(TextDecoder.decode(byteArrayOf(), 75)).append(rank).
            append(StringDecoder.decode(byteArrayOf(), 228)).append(label).
            append(StringDecoder.decode(byteArrayOf(), 163)).append(tag).
            append(TextDecoder.decode(byteArrayOf(), 11)).
            append(priority).
            append(')')
        }
    }
}
