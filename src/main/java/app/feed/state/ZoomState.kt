/*
 * Holds a fixed scale and two mutable flip flags. toString writes decoded labels, the scale and
 * flipX, then passes flipY and ')' to StringUtils.buildWithBoolean to finish the text.
 */
package app.feed.state

import com.owh.r.StringDecoder as TextDecoder
import app.util.text.StringUtils
import com.owh.r.StringDecoder

data class ZoomState(
    val scale: Float,
    var flipX: Boolean,
    var flipY: Boolean
) {
    override fun toString(): String =
        StringUtils.buildWithBoolean(
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 101))
                .append(scale)
                .append(TextDecoder.decode(byteArrayOf(), 31)).append(flipX)
                .append(StringDecoder.decode(byteArrayOf(), 40)), flipY, ')'
        )
}
