/*
 * Pairs an index with a label; toString appends a decoded prefix, the index and a decoded
 * separator, then StringAppender.appendWrapped adds the label and ')'.
 */
package app.model.records

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender

data class IndexedLabel(val index: Int, val label: String) {
    override fun toString(): String =
        StringAppender.appendWrapped(StringBuilder().append(TextDecoder.decode(byteArrayOf(), 116)).apply {
            append(index)
            append(TextDecoder.decode(byteArrayOf(), 170))
        }, label, ')')
}
