/*
 * Pairs a tag with a Long offset; toString appends a decoded prefix, the tag and a decoded
 * separator, then StringAppender.appendLongAndClose adds the offset and ')'.
 */
package app.model.records

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder

data class TaggedOffset(
    val tag: String, val offset: Long
) {
    override fun toString(): String = StringAppender.appendLongAndClose(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 214)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 69)),
        offset, ')'
    )
}
