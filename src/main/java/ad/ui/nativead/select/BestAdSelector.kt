package ad.ui.nativead.select

import app.ads.loader.RecordCache
import app.session.state.Slot
import app.work.jobs.AbstractPolicy
import ad.common.text.codec.strings.TextDecoder

class BestAdSelector : AbstractPolicy() {

    companion object {
        private val TAG = TextDecoder.decode(byteArrayOf(), 102)
    }

    override val isAvailable: Boolean
        get() {
            RecordCache.instance()
            return false
        }

    override fun getDuration(type: Int): Long {
        return RecordCache.instance().timeoutMillis
    }

    override suspend fun selectBestAd(): Boolean {
        val cache = RecordCache.instance()
        var window: Slot? = null
        cache.expireOld()
        // keeps the first entry with the highest count
        for (slot in cache.entries) {
            if (window == null || window.count < slot.count) {
                window = slot
            }
        }
        if (window != null) {
            RecordCache.instance().changes.postValue(window.descriptor.type)
        }
        return true
    }
}
