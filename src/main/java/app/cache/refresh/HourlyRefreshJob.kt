/*
 * Clears and reloads ads at most once an hour, using a stored time of the last reload to schedule
 * checks. checkSuspended always reports success.
 */
package app.cache.refresh

import app.ads.loader.AdLoader
import app.binding.generated.AppInitializer
import app.core.base.storage.prefs.getLong
import app.core.base.storage.prefs.setLong
import com.owh.r.StringDecoder as StringUtils
import app.work.jobs.AbstractPolicy
import com.owh.r.StringDecoder

class HourlyRefreshJob : AbstractPolicy() {
    private val lastRefreshTime: Long
        get() = getLong(StringDecoder.decode(byteArrayOf(), 102), 0L)
    override
    fun computeDelay(attempt: Int): Long {
        val age=System.currentTimeMillis()- lastRefreshTime
        // Example: a reload 20 minutes ago gives 40 minutes; once an hour has passed, the job
        // polls every five minutes.
        return if(age>=3600_000L) 5L*60L*1000L else 3600_000-age
    }

    override suspend fun checkSuspended(): Boolean {
        val interval = 3600_000L // 1 hour
        val shouldRefresh = System.currentTimeMillis() - lastRefreshTime >= interval
        // Until the SDK is initialised nothing is reloaded or recorded, so the next delay stays at
        // five minutes.
        if (shouldRefresh&& AppInitializer.sdkInitialized) {
            AdLoader.instance().clear()
            AdLoader.instance().reload()
            setLong(StringUtils.decode(byteArrayOf(), 234), System.currentTimeMillis())
        }
        return true
    }
}
