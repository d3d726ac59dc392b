/*
 * Decides whether a session or state refresh is needed and schedules the matching job. isBlocked
 * checks the session repository's current session, and isStateUnset checks whether the event hub's
 * live data holds a value. checkSuspended runs both checks on its own and can enqueue both jobs in
 * one call, each on the main dispatcher. isActive reports whether either condition holds, and
 * computeDelay gives a fixed retry delay.
 */
package app.cache.refresh

import app.ads.loader.EventHub as StateHolderProvider
import app.cache.logging.LogTags
import app.logging2.AppLog2
import app.network.coroutine.SessionRepository
import com.owh.r.StringDecoder as StringCipher
import app.work.jobs.AbstractPolicy
import app.work.jobs.TaskWorker
import com.owh.r.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Policy that schedules [SessionRefreshJob] when no successful session response is available
 * and [HourlyRefreshJob] when no state has been loaded yet. The check always reports true.
 */
class ReachabilityChecker : AbstractPolicy() {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is unused.
            StringCipher.decode(byteArrayOf(), 122)
        }
    }

    /**
     * Any non-null value in the live data counts as set, whatever it contains.
     */
    fun isStateUnset(): Boolean {
        val resource = StateHolderProvider.getInstance().currentLiveData.value
        return resource == null
    }

    /**
     * A missing session and one whose isFailure() is true are handled the same way.
     */
    fun isBlocked(): Boolean {
        val response = SessionRepository.instance.currentSession()
        return response == null || response.isFailure()
    }

    /**
     * Both conditions are checked again here rather than taken from an earlier isActive call, so
     * the state may have changed in between.
     */
    override suspend fun checkSuspended(): Boolean {
        if (isBlocked()) {
            AppLog2.log(LogTags.SETTINGS_HOLDER, StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 170))
            // withContext suspends until the enqueue on the main dispatcher has finished.
            withContext(Dispatchers.Main) {
                // A delay of 0 seconds is 0 ms, so the job is queued with no wait.
                TaskWorker.enqueue(FallbackRefreshJob::class.java, TimeUnit.SECONDS.toMillis(0L))
            }
        }

        if (isStateUnset()) {
            AppLog2.log(LogTags.SETTINGS_HOLDER, StringDecoder.decode(byteArrayOf(), 148), StringCipher.decode(byteArrayOf(), 110))
            withContext(Dispatchers.Main) {
                // 1 second becomes a 1000 ms delay.
                TaskWorker.enqueue(
                    HourlyRefreshJob::class.java,
                    TimeUnit.SECONDS.toMillis(1L)
                )
            }
        }

        // The result is the same whether or not any job was enqueued.
        return true
    }

    override fun isActive(): Boolean {
        return isBlocked() || isStateUnset()
    }

    /**
     * The attempt number is ignored, so every retry waits 30000 ms.
     */
    override fun computeDelay(attempt: Int): Long {
        return TimeUnit.SECONDS.toMillis(30)
    }
}
