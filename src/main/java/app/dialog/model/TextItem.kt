/*
 * A text model holding one title, whose type is always 0, and whose equality and hashing depend
 * only on that title.
 */
package app.dialog.model

import com.owh.r.StringDecoder as StringCipher
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder

class TextItem {
    /** @return the title
     */
    @JvmField
    var title: String? = null

    fun setTitle(title: String) {
        this.title = title
    }

    val type: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItem) return false
        val item = other
        if (title != item.title) return false
        if (0 != 0) return false
        return true
    }

    /**
     * Equal titles give equal hashes, which matches equals. The title must be set first, because
     * the !! throws on null.
     */
    override fun hashCode(): Int {
        return 31 * title!!.hashCode()
    }

    /**
     * Builds the text from appendTo segments and decoded strings, with the title in the middle and
     * a closing ')'.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        StringUtils.appendTo(byteArrayOf(), 156, sb, 0)
        sb.append(StringDecoder.decode(byteArrayOf(), 197))
            .append(title)
        StringUtils.appendTo(byteArrayOf(), 72, sb, 0)
        sb.append(StringCipher.decode(byteArrayOf(), 89))
            .append(null as String?)
            .append(')')
        return sb.toString()
    }
}
