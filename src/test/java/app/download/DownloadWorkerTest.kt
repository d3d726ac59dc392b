package app.download

import android.os.Looper
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import lib.events.ListenerHub
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication

/** The download job: DownloadWorker as DownloadManager2 schedules it, and its events on their way to a task's listener. */
@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {

    @Before
    fun setUp() {
        // Robolectric gives the process no name: name it as the app's main process so that WorkManager runs work here.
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
    fun theWorkerStopsBeforeAnyRequestAtTheHiddenHeaderName() {
        // Built as DownloadManager2.enqueue builds it; its keys are hidden strings (""), so one key holds the URL.
        val request = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .addTag("4711")
            .setInputData(Data.Builder().putString("", "https://example.invalid/files/app.apk").build())
            .build()
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .enqueueUniqueWork("4711", ExistingWorkPolicy.KEEP, request)
        // The range header's name is a hidden string: OkHttp refuses the empty name and the download fails.
        assertEquals(WorkInfo.State.FAILED, finished("4711").state)
    }

    @Test
    fun aDownloadEventReachesOnlyTheListenerOfItsTask() {
        val manager = DownloadManager2.getInstance(RuntimeEnvironment.getApplication())
        val received = ArrayList<DownloadEvent>()
        manager.registerListener(7L) { received.add(it) }
        manager.registerListener(8L) { throw AssertionError("event of another task") }
        ListenerHub.getDefault().post(DownloadEvent(7L, 1, 40, 4096L))
        ListenerHub.getDefault().post(DownloadEvent(9L, 2, "/tmp/other.apk"))
        assertEquals(1, received.size)
        assertEquals(40, received[0].progress)
        assertEquals(1, received[0].state)
    }
}
