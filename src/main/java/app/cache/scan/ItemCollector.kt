/*
 * Gathers each MediaItem reported by a scan into a shared list and adds its sizeBytes to a shared
 * total; the package name argument is not used.
 */
package app.cache.scan

import app.media.model2.MediaItem
import app.media.model2.ResultCallback
import kotlin.jvm.internal.Ref

internal class ItemCollector(
    private val items: MutableList<MediaItem>,
    private val totalSize: Ref.LongRef
) : ResultCallback<String, MediaItem> {

    override fun accept(pkgName: String, item: MediaItem) {
        items.add(item)
        totalSize.element += item.sizeBytes
    }
}
