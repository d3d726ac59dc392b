package app.device.coroutine

import app.ad.config.ListViewModel2
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

/**
 * Format item.
 * If the item has a path, add the path to the output.
 */
object ItemFormatter : (Any) -> String {

    override fun invoke(item: Any): String {
        val feedItem = item as ListViewModel2.SceneItem
        if (feedItem.getPath().isNullOrEmpty()) {
            return "${feedItem.getK1Value()}:${feedItem.getL1Value()}${TextDecoder.decode(byteArrayOf(), 180)}${feedItem.getClose()}]"
        }
        return buildString {
            append(feedItem.getK1Value())
            append(':')
            append(feedItem.getL1Value())
            append(TextDecoder.decode(byteArrayOf(), 66))
            append(feedItem.getClose())
            append(TextDecoder.decode(byteArrayOf(), 28))
            append(feedItem.getPath()!!.joinToString(StringDecoder.decode(byteArrayOf(-79), 239), transform = PathEntryFormatter))
            append(')')
        }
    }
}
