/*
 * Reloads session items when a stored result has aged past an interval from remote config,
 * defaulting to one hour. The time and result are kept in the instance's cached field, which is
 * loaded from preferences at construction and saved after each reload. computeDelay reads that
 * field to wait out the rest of the interval after a success, or to retry in five minutes.
 */
package app.cache.refresh

import app.binding.generated.logging.AppLog
import app.config8.RemoteConfig
import app.network.coroutine.SessionRepository
import app.core.base.storage.prefs.getObject
import app.core.base.storage.prefs.setObject
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringUtils
import app.work.jobs.AbstractPolicy
import com.owh.r.StringDecoder

class RefreshCache : AbstractPolicy() {
    private var cached: TimedResult = getObject(StringDecoder.decode(byteArrayOf(), 213), TimedResult::class.java) ?: TimedResult(0, true)
    private val intervalMillis: Long
        get() {
            // A missing key becomes an empty string and, like any other non-numeric value, falls
            // back to 3600 seconds.
            val v = RemoteConfig.instance.values?.get(StringUtils.decode(byteArrayOf(), 137)) ?: ""
            return (v.toLongOrNull() ?: 3600L) * 1000L
        }
    override
    fun computeDelay(attempt: Int): Long {
        val interval = intervalMillis
        val stamp = cached.result
        val age = cached.ageMillis
        val tag = StringUtils.decode(byteArrayOf(), 203)
        val builder = StringBuilder()
        builder.append(StringUtils.decode(byteArrayOf(), 33))
        builder.append(stamp)
        StringAppender.appendLong(byteArrayOf(), 252, builder, age)
        AppLog.instance.lineSeparator(tag, builder.append(StringDecoder.decode(byteArrayOf(), 250)).append(interval).toString())
        // Example: a successful result aged 10 minutes under a one-hour interval waits 50 minutes;
        // otherwise the delay is 300,000 ms.
        return if (stamp && age <= interval) interval - age else 300L*1000L
    }
    override suspend fun checkSuspended(): Boolean {
        val interval = intervalMillis
        val shouldRefresh = cached.ageMillis >= interval
        // When a reload is not yet due, this returns false without calling the repository or
        // changing the cache.
        if (!shouldRefresh) return false
        val result = SessionRepository.instance.reloadItems()
        // The new time and result are kept even when reloadItems returns false, and they are
        // persisted straight away.
        cached = TimedResult(System.currentTimeMillis(), result)
        setObject(StringUtils.decode(byteArrayOf(), 66), cached)
        return result
    }
}
