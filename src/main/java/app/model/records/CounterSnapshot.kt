/*
 * Holds five mutable Long counters, each defaulting to 0, and renders them as text in toString by
 * chaining appends on one StringBuilder. Because the fields are var, equals and hashCode follow
 * the current values.
 */
package app.model.records

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringAppender
import com.owh.r.StringDecoder

data class CounterSnapshot(
    var total: Long = 0,
    var begin: Long = 0,
    var middle: Long = 0,
    var end: Long = 0,
    var span: Long = 0
) {

    override fun toString(): String {
        val builder = StringBuilder()
        StringAppender.appendDecodedValue(byteArrayOf(), 75, builder, null)
        builder.append(TextDecoder.decode(byteArrayOf(), 132))
        builder.append(null as Any?)
        StringAppender.appendDecodedInt(byteArrayOf(), 201, builder, 0)
        // Fields are appended in the order end, begin, middle, span, then total, which
        // StringAppender.appendLongAndClose adds with the closing ')'. Its return value is the
        // result.
        return StringAppender.appendLongAndClose(builder.append(TextDecoder.decode(byteArrayOf(), 53)).append(end).apply {
            append(TextDecoder.decode(byteArrayOf(), 122))
            append(begin)
        }.apply {
            append(StringDecoder.decode(byteArrayOf(), 215))
            append(middle)
        }.apply {
            append(StringDecoder.decode(byteArrayOf(), 34))
            append(span)
        }.apply {
            append(TextDecoder.decode(byteArrayOf(), 102))
        }, total, ')')
    }
}
