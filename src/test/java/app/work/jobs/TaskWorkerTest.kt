package app.work.jobs

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import org.junit.Before
import org.robolectric.shadows.ShadowApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** TaskWorker runs the policy class that the app's scheduling code (TaskWorker.enqueue) names. */
@RunWith(RobolectricTestRunner::class)
class TaskWorkerTest {

    /** A policy of the test: done once, asks for no second run. */
    class OncePolicy : AbstractPolicy() {
        override suspend fun checkSuspended(): Boolean = true
        override fun computeDelay(iteration: Int): Long = 0
        override fun isActive(): Boolean = false
        override fun setEnabled(value: Boolean) { enabled = value }
        companion object { @Volatile var enabled: Boolean? = null }
    }


    @Before
    fun setUp() {
        // Robolectric gives the process no name, so WorkManager's in-process scheduler takes it for a secondary
        // process and leaves work alone: name it as the app's main process and let the scheduler ask again.
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication()) as WorkManagerImpl
        ShadowApplication.setProcessName(workManager.applicationContext.applicationInfo.processName)
        workManager.schedulers.filterIsInstance<GreedyScheduler>().forEach { scheduler ->
            GreedyScheduler::class.java.getDeclaredField("mInDefaultProcess").also { it.isAccessible = true }.set(scheduler, null)
        }
    }

    private fun finished(name: String): WorkInfo {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get().single()
            if (info.state.isFinished) return info
            Thread.sleep(20)
        }
        throw AssertionError("work $name did not finish")
    }

    @Test
    fun runsTheScheduledPolicyAndPassesItsResult() {
        OncePolicy.enabled = null
        TaskWorker.enqueue(OncePolicy::class.java, 0L)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(OncePolicy::class.java.name).state)
        assertEquals(true, OncePolicy.enabled)
    }

    @Test
    fun aClassThatIsNoPolicyFails() {
        @Suppress("UNCHECKED_CAST")
        TaskWorker.enqueue(String::class.java as Class<ProgressListener>, 0L)
        assertEquals(WorkInfo.State.FAILED, finished(String::class.java.name).state)
    }
}
