package app.cache.refresh

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import app.ads.loader.EventHub
import app.ads.loader.RecordCache
import app.binding.generated.AppInitializer
import app.core.base.storage.prefs.DelegatingPrefs
import app.core.base.storage.prefs.SharedPrefsStore
import app.core.base.storage.prefs.getLong
import app.core.base.storage.prefs.getObject
import app.network.coroutine.SessionRepository
import app.session.state.Descriptor
import app.session.state.Slot
import app.work.jobs.TaskWorker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/**
 * The cache's refresh policies, run by TaskWorker as the app schedules them (TaskWorker.enqueue). Their preference
 * keys are hidden strings, so they all read and write the key "".
 */
@RunWith(RobolectricTestRunner::class)
class RefreshJobsTest {

    private var sdkInitialized = false

    @Before
    fun setUp() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication()) as WorkManagerImpl
        ShadowApplication.setProcessName(workManager.applicationContext.applicationInfo.processName)
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").also { it.isAccessible = true }.set(scheduler, null)
        }
        DelegatingPrefs.getInstance().setDelegate(SharedPrefsStore())
        EventHub.getInstance().currentLiveData.value = null
        RecordCache.instance.entries.clear()
        sdkInitialized = AppInitializer.sdkInitialized
    }

    @After
    fun tearDown() {
        AppInitializer.sdkInitialized = sdkInitialized
    }

    private fun works(policy: Class<*>): List<WorkInfo> =
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(policy.name).get()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what did not happen")
    }

    @Test
    fun reachabilityCheckSchedulesTheProfileAndAdRefreshes() {
        // No session answer and no ad slot config yet: both refreshes are due.
        TaskWorker.enqueue(ReachabilityChecker::class.java, 0L)
        waitFor("the refreshes being scheduled") {
            works(FallbackRefreshJob::class.java).isNotEmpty() && works(HourlyRefreshJob::class.java).isNotEmpty()
        }
        // The profile refresh ran at once: its failed fetch (no server here) is kept, so the session stays blocked.
        waitFor("the profile fetch") { SessionRepository.instance.currentSession() != null }
        assertTrue(SessionRepository.instance.currentSession()!!.isFailure())
        assertTrue(ReachabilityChecker().isBlocked())
    }

    @Test
    fun hourlyRefreshDropsTheKeptAdsOnceTheSdkRuns() {
        AppInitializer.sdkInitialized = true
        RecordCache.instance.entries.add(Slot(1, Descriptor("id", "type", "door")))
        val before = System.currentTimeMillis()
        TaskWorker.enqueue(HourlyRefreshJob::class.java, 0L)
        waitFor("the ad refresh") { RecordCache.instance.entries.isEmpty() }
        waitFor("the refresh time being stored") { getLong("", 0L) >= before }
        // The next run waits for the rest of the hour.
        assertTrue(HourlyRefreshJob().computeDelay(0) > 3_500_000L)
    }

    @Test
    fun hourlyRefreshWaitsForTheSdk() {
        AppInitializer.sdkInitialized = false
        RecordCache.instance.entries.add(Slot(1, Descriptor("id", "type", "door")))
        TaskWorker.enqueue(HourlyRefreshJob::class.java, 0L)
        val first = works(HourlyRefreshJob::class.java).single().id
        // After its run the policy puts its next run in place of this one.
        waitFor("the run") { works(HourlyRefreshJob::class.java).none { it.id == first } }
        assertEquals(1, RecordCache.instance.entries.size)
        assertEquals(0L, getLong("", 0L))
    }

    @Test
    fun itemRefreshRecordsAFailedReload() {
        TaskWorker.enqueue(RefreshCache::class.java, 0L)
        waitFor("the reload result being stored") { getObject("", TimedResult::class.java) != null }
        val stamp = getObject("", TimedResult::class.java)!!
        assertFalse(stamp.result)
        assertTrue(stamp.ageMillis < 60_000L)
    }

    @Test
    fun profileRefreshRetriesSoonWhileNoValidProfileCame() {
        FallbackRefreshJob.cachedStamp = TimedResult(System.currentTimeMillis(), false)
        assertEquals(300_000L, FallbackRefreshJob().computeDelay(0))
        // A valid fetch a minute ago waits out the rest of the default six hours.
        FallbackRefreshJob.cachedStamp = TimedResult(System.currentTimeMillis() - 60_000L, true)
        assertTrue(FallbackRefreshJob().computeDelay(0) in 6 * 3600_000L - 61_000L..6 * 3600_000L - 60_000L)
    }
}
