package app.coroutine.delay

import app.media.model2.MediaSection
import io.reactivex.rxjava3.functions.Consumer

/** Collects the sections that [batch]'s scan finds and adds up their size. */
class ProgressListener(val batch: ItemBatch) : Consumer<MediaSection> {
    override fun accept(t: MediaSection) {
        batch.totalBytes += t.timestamp
        batch.items.add(t)
    }
}
