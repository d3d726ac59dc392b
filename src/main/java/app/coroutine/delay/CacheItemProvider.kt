package app.coroutine.delay

import app.media.model2.MediaSection

/** Collects the cache sections a scan finds and their total size. */
interface CacheItemProvider {
    var total: Long
    val items: MutableList<MediaSection>
}
