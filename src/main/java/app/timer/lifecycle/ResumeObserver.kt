/*
 * Reacts only to ON_RESUME and decides whether an animation check runs, storing the result in
 * wasResumed. Two stored longs pick the path. If the first is at or below 1000, the check of item
 * type 4 runs at once. If the first is above 1000 and the second is at or below 1000, the check of
 * item type 5 runs only after a Fibonacci-growing cooldown. If both are above 1000, no check runs
 * and the result is false.
 */
package app.timer.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.bootstrap.LogHelper
import app.lifecycle.LifecycleContract
import app.overlay.lottie.AnimationRegistry
import app.storage.prefs.MmkvStore
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class ResumeObserver : LifecycleContract {
    /**
     * These two counters exist only in memory and advance together when a cooldown has elapsed.
     */
    var resumeCount = 0
    var lastResumeTime = 0L

    /**
     * Every ON_RESUME overwrites this flag, with false whenever no check ran.
     */
    val wasResumed = AtomicBoolean(false)

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return

        // This flag stays false when the cooldown has not elapsed or when the second stored value
        // exceeds 1000.
        var enabled = false
        if (MmkvStore.instance.kv.getLong(TextDecoder.decode(byteArrayOf(),43), 0L) > 1000L) {
            if (MmkvStore.instance.kv.getLong(StringDecoder.decode(byteArrayOf(),185), 0L) <= 1000L) {
                LogHelper.logInfo(TextDecoder.decode(byteArrayOf(),214), TextDecoder.decode(byteArrayOf(),120) + "$resumeCount" + TextDecoder.decode(byteArrayOf(),35) + lastResumeTime)

                val now = System.currentTimeMillis()
                // Fibonacci number of the resume count (0, 1, 1, 2, 3, 5, ...), used as minutes
                var level = resumeCount
                // Counts 0 and 1 map to themselves. For example, resumeCount 4 steps
                // (0,1)→(1,1)→(1,2)→(2,3), giving level 3, which is a threshold of 180000 ms.
                if (level >= 2) {
                    var previous = 0
                    var current = 1
                    for (i in 2..level) {
                        val next = previous + current
                        previous = current
                        current = next
                    }
                    level = current
                }
                val threshold = level * 60 * 1000

                LogHelper.logInfo(StringDecoder.decode(byteArrayOf(),124), StringDecoder.decode(byteArrayOf(),183) + "${now - resumeCount}" + TextDecoder.decode(byteArrayOf(),11) + "$threshold")

                // lastResumeTime starts at 0 and resumeCount at 0 gives threshold 0, so the first
                // resume always passes.
                if (now - lastResumeTime >= threshold) {
                    resumeCount++
                    lastResumeTime = now
                    enabled = AnimationRegistry.instance.itemsByType.value[5]?.enabledCheck?.invoke() ?: false
                }
            }
        }else{
            // This path skips the cooldown and leaves both counters unchanged.
            LogHelper.logInfo(TextDecoder.decode(byteArrayOf(),112), TextDecoder.decode(byteArrayOf(),15))
            enabled = AnimationRegistry.instance.itemsByType.value[4]?.enabledCheck?.invoke() ?: false
        }
        LogHelper.logInfo(TextDecoder.decode(byteArrayOf(),92), TextDecoder.decode(byteArrayOf(),146) + "$enabled")
        wasResumed.set(enabled)
    }

    companion object {
        /**
         * This decodes once when the class is initialized and discards the result.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 172)
        }
    }
}
