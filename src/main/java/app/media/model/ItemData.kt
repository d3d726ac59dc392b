/*
 * Holds one mutable record whose identity rests on title alone: equals and hashCode use only
 * title, so records that differ in other fields still match in sets and maps, and changing title
 * after insertion changes the hash. toString joins all five fields between decoded separator
 * strings.
 */
package app.media.model

import android.text.TextUtils
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

data class ItemData (
    var title: String = "",
    var subtitle: String = "",
    var sortOrder: Int = 0 ,
    var label: String = "" ,
    var type: String = "" ) {

    fun isPrefixed(): Boolean {
        return type.startsWith(TextDecoder.decode(byteArrayOf(), 94))
    }

    override fun equals(other: Any?): Boolean {
        return other?.run {
            // Inside run, this is other and this@ItemData is the receiver; a null other falls
            // through to false.
            this is ItemData && TextUtils.equals(this.title, this@ItemData.title)
        } ?: false
    }

    override fun hashCode(): Int {
        // as equals: by the title alone
        return title.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 70))
            append(title)
            append(TextDecoder.decode(byteArrayOf(), 136))
            append(subtitle)
            append(TextDecoder.decode(byteArrayOf(), 100))
            append(sortOrder)
            append(StringDecoder.decode(byteArrayOf(), 24))
            append(label)
            append(StringDecoder.decode(byteArrayOf(), 203))
        }
        return sb
            .append(type).append(')').toString()
    }
}
