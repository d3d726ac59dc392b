/*
 * Picks which cached ad record to surface. The policy always reports itself inactive and uses the
 * cache timeout as its delay. Each check drops expired entries, finds the entry with the largest
 * count and posts that entry's descriptor type to the cache's change stream.
 */
package ad.ui.nativead.select

import app.ads.loader.RecordCache
import app.session.state.Slot
import app.work.jobs.AbstractPolicy
import app.common.util.text.codec.TextDecoder

class BestAdSelector : AbstractPolicy() {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 102)
    }

    override fun isActive(): Boolean {
        RecordCache.instance
        return false
    }

    override fun computeDelay(type: Int): Long {
        return RecordCache.instance.timeoutMillis
    }

    override suspend fun checkSuspended(): Boolean {
        val cache = RecordCache.instance
        var window: Slot? = null
        // Expired entries are removed before the scan, so they can never be the one selected.
        cache.expireOld()
        // keeps the first entry with the highest count
        for (slot in cache.entries) {
            if (window == null || window.count < slot.count) {
                window = slot
            }
        }
        // When the cache is empty after expiry, nothing is posted, but the method still returns
        // true.
        if (window != null) {
            RecordCache.instance.changes.postValue(window.descriptor.type)
        }
        return true
    }
}
