/*
 * Holds one ad's fixed constructor fields plus mutable extras such as priority, sort order, a
 * label, a click listener and a lazily created key-value map. Equality and hashing read only the
 * nine constructor fields. Two instances that differ only in priority, sortOrder, label, listeners
 * or extras therefore compare equal and hash alike.
 */
package app.ads.model

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.media.model2.ResultCallback
import com.owh.r.StringDecoder as StringCodec
import com.owh.r.StringDecoder
import java.util.HashMap

// 广告数据模型
class AdInfo(
    val adType: Int, val slotId: String, val title: String, val view: View, val position: Int, val tags: List<String>?, val placement: String, val url: String, val icon: Bitmap?
) {
    // priority
    var priority = 0

    // sortOrder
    var sortOrder = 0
    var containerViews: ResultCallback<ViewGroup?, List<View?>?>? = null
    var clickListener: View.OnClickListener? = null
    var label: String? = ""
    var extras: MutableMap<String?, Any?>? = null
    /**
     * Creates the HashMap on first use, so extras stays null until a value is put; a repeated key
     * overwrites the earlier value.
     */
    fun putExtra(key: String, value: Any) {
        if (extras == null) {
            extras = HashMap()
        }
        extras!![key] = value
    }

    /**
     * Returns null both when nothing was ever put and when the key is absent, so the result alone
     * cannot tell these cases apart.
     */
    fun getExtra(key: String): Any? {
        return if (extras == null) null else extras!![key]
    }

    /**
     * Lists only constructor fields, so priority, sortOrder, label, listeners and extras never
     * appear in the text.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 194) +
            adType + StringDecoder.decode(byteArrayOf(), 156) + slotId +
            StringCodec.decode(byteArrayOf(), 92) + title +
            StringDecoder.decode(byteArrayOf(), 230) + view +
            StringCodec.decode(byteArrayOf(), 130) + position +
            StringCodec.decode(byteArrayOf(), 156) + tags +
            StringCodec.decode(byteArrayOf(), 32) + placement +
            StringCodec.decode(byteArrayOf(), 182) + url +
            StringDecoder.decode(byteArrayOf(), 113) +
            icon + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInfo) return false

        if (adType != other.adType) return false
        if (slotId != other.slotId) return false
        if (title != other.title) return false
        if (view != other.view) return false
        if (position != other.position) return false
        if (tags != other.tags) return false
        if (placement != other.placement) return false
        if (url != other.url) return false
        if (icon != other.icon) return false

        return true
    }

    /**
     * Folds the same fields as equals with a multiplier of 31, with a null tags or icon
     * contributing 0, so equal objects get equal hashes; Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = adType
        result = 31 * result + slotId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + position
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + placement.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 84)
            StringDecoder.decode(byteArrayOf(), 222)
            StringDecoder.decode(byteArrayOf(), 178)
            StringDecoder.decode(byteArrayOf(), 206)
            StringDecoder.decode(byteArrayOf(), 5)
            StringCodec.decode(byteArrayOf(), 37)
            StringDecoder.decode(byteArrayOf(), 94)
            StringDecoder.decode(byteArrayOf(), 26)
            StringCodec.decode(byteArrayOf(), 221)
        }
    }
}
