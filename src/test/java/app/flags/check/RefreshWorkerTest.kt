package app.flags.check

import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import app.work.jobs.TaskWorker
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/**
 * The flag refresh: FlagController.evaluateDeadline schedules RefreshWorker through TaskWorker for the time left;
 * the worker runs it and asks for no second run. (FlagController's own refresh stops on its hidden log tag.)
 */
@RunWith(RobolectricTestRunner::class)
class RefreshWorkerTest {

    @Before
    fun setUp() {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication()) as WorkManagerImpl
        ShadowApplication.setProcessName(workManager.applicationContext.applicationInfo.processName)
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").also { it.isAccessible = true }.set(scheduler, null)
        }
    }

    private fun info(): WorkInfo = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        .getWorkInfosForUniqueWork(RefreshWorker::class.java.name).get().single()

    @Test
    fun scheduledRefreshRunsOnce() {
        // As evaluateDeadline schedules it, with the time left until the deadline.
        TaskWorker.enqueue(RefreshWorker::class.java, 0L)
        repeat(100) {
            if (info().state.isFinished) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info().state)
    }

    @Test
    fun aDeadlineLeftInTheFutureIsWaitedFor() {
        TaskWorker.enqueue(RefreshWorker::class.java, 60_000L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.ENQUEUED, info().state)
    }
}
