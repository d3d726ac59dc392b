package app.model.records

import app.support.strings.codec.bytes.TextDecoder
import app.support.text.format.StringAppender
import com.owh.r.StringDecoder

internal data class TaggedOffset(
    val tag: String, val offset: Long
) {
    override fun toString(): String = StringAppender.appendLongAndClose(
        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 214)).append(tag)
            .append(StringDecoder.decode(byteArrayOf(), 69)),
        offset, ')'
    )
}
