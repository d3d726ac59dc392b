/*
 * Value key built from a name and two optional items. It can be used in hash-based collections
 * because equals and hashCode read the same three fields. The key, first and second getters only
 * return those fields. entryType is mutable but takes no part in equality, so changing it never
 * changes where a key sits in a map.
 */
package app.ad.cpu.model

import ad.ui.nativead.view.AdItemModel
import app.ads.loader.display.AdPresenter
import com.owh.r.StringDecoder as TextDecoder

// 按名称和两个条目做值相等比较的键.
class CacheKey(itemName: String, firstItem: AdItemModel?, secondItem: AdItemModel?) {

    val itemName: String
    val firstItem: AdItemModel?
    val secondItem: AdItemModel?
    var entryType: AdPresenter? = null

    /** The names its list callers use: the ad key and the two renderers. */
    val key: String get() = itemName
    val first: AdItemModel? get() = firstItem
    val second: AdItemModel? get() = secondItem

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CacheKey) {
            return false
        }
        if (this.itemName != other.itemName) {
            return false
        }
        // Uses AdItemModel's own equals, so the items must compare equal by that rule, and a null
        // item matches only null.
        if (this.firstItem != other.firstItem) {
            return false
        }
        if (this.secondItem != other.secondItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val nameHash: Int = this.itemName.hashCode()
        val firstHash: Int
        val secondHash: Int
        if (this.firstItem == null) {
            firstHash = 0
        } else {
            firstHash = this.firstItem.hashCode()
        }

        if (this.secondItem == null) {
            secondHash = 0
        } else {
            secondHash = this.secondItem.hashCode()
        }

        // Combines the three hashes with multiplier 31, counting a null item as 0. For example,
        // name hash 1, first null and second hash 2 give (0 + 31) * 31 + 2 = 963.
        return (firstHash + nameHash * 31) * 31 + secondHash
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 182))
        sb.append(this.itemName)
        sb.append(TextDecoder.decode(byteArrayOf(), 94))
        sb.append(this.firstItem)
        sb.append(TextDecoder.decode(byteArrayOf(), 201))
        sb.append(this.secondItem)
        sb.append(")")
        return sb.toString()
    }

    init {
        this.itemName = itemName
        this.firstItem = firstItem
        this.secondItem = secondItem
    }
}
