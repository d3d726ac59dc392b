/*
 * Groups a nullable list of MediaItem under a label, subtitle, icon and timestamp, with a
 * concatenating toString.
 */
package app.media.model2

import android.graphics.drawable.Drawable
import com.owh.r.StringDecoder
import com.owh.r.StringDecoder as StringCipher

/**
 * type defaults to 1 and position to -1; when items is null, toString prints null for the count
 * rather than 0, and icon and position never appear.
 */
data class MediaSection(
    var type: Int? = 1,
    var label: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var timestamp: Long = 0L,
    var items: List<MediaItem>? = null,
    var position: Int = -1
) {
    // Prints the item count instead of the items themselves
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 130) + type +
            StringDecoder.decode(byteArrayOf(), 17) + label +
            StringCipher.decode(byteArrayOf(), 65) + subtitle +
            StringDecoder.decode(byteArrayOf(), 220) + timestamp +
            StringDecoder.decode(byteArrayOf(), 147) + items?.size
}
