/*
 * Base for item loaders: it holds the running and skip flags that implementations check during a
 * scan, and a factory that maps scan results onto MediaItem fields.
 */
package app.cache.scan

import android.net.Uri
import app.media.model2.MediaItem
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanBase : ItemLoader {

    @JvmField
    internal val running = AtomicBoolean(true)

    @JvmField
    internal val skipNext = AtomicBoolean(false)

    fun createItem(
        junkType: Int,
        fileType: Int,
        pkgName: String,
        desc: String? = "",
        label: String? = "",
        basePath: String,
        sizeBytes: Long,
        uri: Uri? = null
    ): MediaItem {
        // A null desc or label becomes an empty string, junkType is stored in sortOrder and
        // fileType in groupId, and the duration is always zero.
        return MediaItem(
            title = pkgName,
            sortOrder = junkType,
            groupId = fileType,
            artist = label ?: "",
            album = desc ?: "",
            durationMillis = 0L,
            sizeBytes = sizeBytes,
            path = basePath,
            uri = uri
        )
    }
}
