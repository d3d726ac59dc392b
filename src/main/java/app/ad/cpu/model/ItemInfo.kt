/*
 * Serializable feed item that Gson fills from short JSON keys. Every field starts as an empty
 * string, so a key missing from the JSON leaves that field empty. imageList builds a new list from
 * images on each read, and toString joins the fields with labels.
 */
package app.ad.cpu.model

import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 信息流条目, 各字段按 JSON 键映射.
class ItemInfo : Serializable {

    @SerializedName("f")
    var cacheFlag: String = ""

    @SerializedName("u")
    var url: String = ""

    @SerializedName("t")
    var title: String = ""

    @SerializedName("p")
    var page: String = ""

    @SerializedName("i")
    var images: String = ""

    @SerializedName("cmt_num")
    var commentCount: String = ""

    @SerializedName("display")
    var display: String = ""

    @SerializedName("c")
    var category: String = ""

    // images 非空时拆分成列表, 否则返回空列表.
    val imageList: List<String>
        get() {
            val list: MutableList<String> = ArrayList<String>()
            // An empty images string gives an empty list instead of a list that holds one empty
            // string.
            if (this.images.isNotEmpty()) {
                for (s: String in this.images.split(*arrayOf<String>())) {
                    // Each piece is copied into a new list, so callers can change the result
                    // without affecting images.
                    list.add(s)
                }
            }
            return list
        }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 235))
        sb.append(this.cacheFlag)
        sb.append(StringDecoder.decode(byteArrayOf(), 143))
        sb.append(this.url)
        sb.append(TextDecoder.decode(byteArrayOf(), 149))
        sb.append(this.title)
        sb.append(StringDecoder.decode(byteArrayOf(), 119))
        sb.append(this.page)
        sb.append(StringDecoder.decode(byteArrayOf(), 55))
        sb.append(this.images)
        sb.append(StringDecoder.decode(byteArrayOf(), 73))
        sb.append(this.commentCount)
        sb.append(TextDecoder.decode(byteArrayOf(), 247))
        sb.append(this.display)
        sb.append(StringDecoder.decode(byteArrayOf(), 164))
        sb.append(this.category)
        sb.append(")")
        return sb.toString()
    }
}
