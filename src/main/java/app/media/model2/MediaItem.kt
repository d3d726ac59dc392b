/*
 * Holds one media entry's metadata in a mutable data class, with a toString that joins strings
 * from StringDecoder.decode (also imported as StringCipher, the same class) with selected fields.
 */
package app.media.model2

import android.net.Uri
import com.owh.r.StringDecoder
import app.media.model.RecordInfo
import com.owh.r.StringDecoder as StringCipher

/**
 * Every property has a default, so MediaItem() builds an empty entry with state -1 and null uri
 * and extras. All properties are var and feed the generated equals and hashCode, so changing one
 * after storing the item in a hash-based set or map breaks lookups.
 */
data class MediaItem(
    var title: String = "",
    var sortOrder: Int = 0,
    var groupId: Int = 0,
    var artist: String = "",
    var album: String = "",
    var durationMillis: Long = 0L,
    var sizeBytes: Long = 0L,
    var path: String = "",
    var extras: RecordInfo? = null,
    var state: Int = -1,
    var uri: Uri? = null,
    var mimeType: String = ""
) {
    // Prints only a subset of the properties
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 110) + title +
            StringCipher.decode(byteArrayOf(), 98) + sortOrder +
            StringCipher.decode(byteArrayOf(), 51) + groupId +
            StringDecoder.decode(byteArrayOf(), 63) + artist +
            StringCipher.decode(byteArrayOf(), 199) + album +
            StringCipher.decode(byteArrayOf(), 253) + sizeBytes +
            StringDecoder.decode(byteArrayOf(), 112) + path
}
