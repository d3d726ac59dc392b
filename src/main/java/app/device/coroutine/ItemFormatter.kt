/*
 * Turns a SceneItem into one line of text: k1Value, a colon, l1Value, decoded separator text and
 * close, then each path entry formatted by PathEntryFormatter, joined by a decoded separator and
 * ended with ')'.
 */
package app.device.coroutine

import app.ad.config.ConfigHolder as ListViewModel2
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * Format item.
 * If the item has a path, add the path to the output.
 */
object ItemFormatter : (Any) -> String {

    override fun invoke(item: Any): String {
        val feedItem = item as ListViewModel2.SceneItem
        // A null or empty path takes the short form, ending in ']'.
        if (feedItem.path.isNullOrEmpty()) {
            return "${feedItem.k1Value}:${feedItem.l1Value}${TextDecoder.decode(byteArrayOf(), 180)}${feedItem.close}]"
        }
        return buildString {
            append(feedItem.k1Value)
            append(':')
            append(feedItem.l1Value)
            append(TextDecoder.decode(byteArrayOf(), 66))
            append(feedItem.close)
            append(TextDecoder.decode(byteArrayOf(), 28))
            append(feedItem.path!!.joinToString(StringDecoder.decode(byteArrayOf(-79), 239), transform = PathEntryFormatter))
            append(')')
        }
    }
}
