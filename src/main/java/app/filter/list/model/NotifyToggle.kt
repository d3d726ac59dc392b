/*
 * Stores a boolean setting in the reactive cache under a fixed key; setEnabled writes it, and
 * ToggleCallback logs a warning once the write succeeds.
 */
package app.filter.list.model

import app.cache.data.CacheStore
import app.cache.data.KvRow
import app.logging.Logger
import app.ui.base3.BaseViewModel
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy

class NotifyToggle : BaseViewModel() {
    fun setEnabled(enabled: Boolean) {
        CacheStore.rxCache()
            .putBooleanSingle(StringDecoder.decode(byteArrayOf(), 193), enabled)
            .subscribeBy(onSuccess = ToggleCallback)
    }

    /**
     * A single shared callback object, so the same instance serves every write.
     */
    private object ToggleCallback : (KvRow) -> Unit {
        override fun invoke(p1: KvRow) {
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 139))
        }
    }
}
