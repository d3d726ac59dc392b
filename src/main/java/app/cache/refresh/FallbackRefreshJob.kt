/*
 * Runs a session-profile refresh on a period taken from remote config, defaulting to six hours.
 * computeDelay waits out the rest of that period after a successful stored stamp, and otherwise
 * retries in five minutes. checkSuspended runs the refresh and passes true once setEnabled has
 * been called. The counter and stamp live in the companion, so every instance shares them.
 */
package app.cache.refresh

import app.binding.generated.logging.AppLog
import app.binding.generated.DebugSettings
import app.config8.RemoteConfig
import app.network.coroutine.SessionRepository
import app.core.base.storage.prefs.getObject
import app.core.base.storage.prefs.setObject
import app.util.text.StringAppender
import com.owh.r.StringDecoder as StringUtils
import app.work.jobs.AbstractPolicy
import com.owh.r.StringDecoder

/**
 * Periodically refreshes the session profile; the interval comes from remote config.
 */
class FallbackRefreshJob : AbstractPolicy() {
    companion object {
        private var retryCount: Int = 0
        /**
         * Loaded from preferences when the companion initialises, falling back to time 0 with a
         * true result; each assignment also persists the new value.
         */
        var cachedStamp:TimedResult=getObject(StringUtils.decode(byteArrayOf(), 30),TimedResult::class.java)?:TimedResult(0, true)
            set(value) {
                field=value
                setObject(StringUtils.decode(byteArrayOf(), 78), value)
            }
    }
    override fun isActive(): Boolean {

        // Active only while DebugSettings has a current value and intercept() returns false.
        return DebugSettings.instance.current()!=null && !DebugSettings.instance.intercept()
    }
    override
    fun computeDelay(attempt: Int): Long {
        // A missing or non-numeric config value falls back to 6*3600 seconds, which is 21,600,000
        // ms.
        val intervalMillis=(RemoteConfig.instance.values?.get(StringDecoder.decode(byteArrayOf(), 45))?.toLongOrNull()
            ?: 6*3600L)*1000L
        val stamp=cachedStamp.result
        val age=cachedStamp.ageMillis
        val tag=StringDecoder.decode(byteArrayOf(), 83)
        val builder=StringBuilder()
        StringAppender.appendBoolean(byteArrayOf(), 22, builder, stamp)
        StringAppender.appendLong(byteArrayOf(), 55, builder, age)
        AppLog.instance.lineSeparator(tag,builder.append(StringDecoder.decode(byteArrayOf(), 36)).append(intervalMillis).toString())
        // Example: a true stamp aged one hour gives five hours; a false stamp, or an age past the
        // interval, gives 300,000 ms.
        return if (stamp && age <= intervalMillis) intervalMillis - age else 300L*1000L
    }

    override fun setEnabled(error: Boolean) {
        // Counts every call whatever the flag is; checkSuspended only checks whether the count is
        // above zero.
        retryCount++
    }
    override suspend fun checkSuspended(): Boolean {
        AppLog.instance.lineSeparator(StringDecoder.decode(byteArrayOf(), 136),StringDecoder.decode(byteArrayOf(), 255)+retryCount)
        return SessionRepository.instance.refreshProfile(retryCount>0)
    }
}
