/*
 * RxJava consumer that appends each MediaSection to the provider's items and adds its timestamp to
 * the provider's running total.
 */
package app.coroutine.delay

import app.media.model2.MediaSection
import io.reactivex.rxjava3.functions.Consumer

class ItemAccumulator(val batch: CacheItemProvider) :
    Consumer<MediaSection> {
    override fun accept(t: MediaSection) {
        batch.total += t.timestamp
        batch.items.add(t)
    }
}
