/*
 * Decides whether a deadline has passed and publishes the inverse of that answer as the enabled
 * flag, which is persisted in prefs and pushed to stateLiveData. refresh either takes a shortcut
 * or calls evaluateDeadline. evaluateDeadline compares deadlineMillis with the network clock,
 * caches its answer and, if time remains, schedules RefreshWorker to call refresh again.
 * deadlineMillis must be set before refresh, because a negative value makes refresh report false.
 */
package app.flags.check

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import app.binding.generated.AppInitializer
import app.cache.data.PrefsStore
import app.logging.Logger
import app.util.text.StringAppender as StringUtils
import com.owh.r.StringDecoder as TextDecoder
import app.work.jobs.TaskWorker
import com.owh.r.StringDecoder
import network.timesync.NetworkClock

object FlagController {

    // Each byte is XOR-chained with its predecessor; the first one uses a fixed key
    @JvmField
    val logTag: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (204 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    var deadlineMillis: Long = -1L
    @JvmField
    var enabled = PrefsStore.getBoolean(PrefKeys.timeKey, true)
    @JvmField
    val stateLiveData = MutableLiveData(true)

    @MainThread
    @Synchronized
    fun refresh() {

        val available = if (AppInitializer.loginState || !enabled) {
            true
        } else if (PrefKeys.INSTANCE.isEnabled()) {
            Logger.logWarning(TextDecoder.decode(byteArrayOf(), 225))
            true
        } else if (deadlineMillis < 0L) {
            Logger.logWarning("$logTag${StringDecoder.decode(byteArrayOf(), 106)}$deadlineMillis]")
            false
        } else if (PrefsStore.getLong4(PrefKeys.cacheKey, -1L) != deadlineMillis) {
            PrefsStore.putLong(PrefKeys.cacheKey, deadlineMillis)
            evaluateDeadline()
        } else if (PrefsStore.getLong4(PrefKeys.cacheKey, -1L) == deadlineMillis &&
            PrefsStore.getBoolean(PrefKeys.key, false)
        ) {
            Logger.logWarning(StringDecoder.decode(byteArrayOf(), 111))
            true
        } else {
            evaluateDeadline()
        }

        Logger.logWarning(StringDecoder.decode(byteArrayOf(), 1) + !available)

        // These three writes all store the inverse of available, which keeps prefs, the field and
        // observers in step.
        PrefsStore.putBoolean(PrefKeys.timeKey, !available)
        enabled = !available
        stateLiveData.value = !available
    }

    // True once the deadline has passed on the network clock; otherwise a refresh is scheduled for the remaining time
    fun evaluateDeadline(): Boolean {

        val available = if (deadlineMillis != 0L) {
            val deltaMillis = NetworkClock.instance.getCurrentTime()
            // Example: a deadline of 10000 and a clock reading of 4000 give remaining 6000, so a
            // refresh is queued 6000 ms ahead and false is returned.
            val remaining = deadlineMillis - deltaMillis
            val builder = StringBuilder()
            StringUtils.appendDecoded(byteArrayOf(), 165, builder, deltaMillis)
            Logger.logWarning(builder.append(TextDecoder.decode(byteArrayOf(), 212)).append(deadlineMillis).toString())

            if (remaining > 0L) {
                TaskWorker.enqueue(RefreshWorker::class.java, remaining)
            }
            remaining <= 0L
        } else {
            true
        }

        Logger.logWarning("$logTag${TextDecoder.decode(byteArrayOf(), 20)}$available${TextDecoder.decode(byteArrayOf(), 107)}$deadlineMillis]")

        PrefsStore.putBoolean(PrefKeys.key, available)
        return available
    }
}
