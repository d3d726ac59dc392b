package app.sdk.status

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** ReschedulingWorker runs the status check that its scheduling code (ReschedulingWorker.enqueue) names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReschedulingWorkerTest {

    @Before
    fun runWorkInPlace() = offMain {
        val app = RuntimeEnvironment.getApplication()
        // A WorkManager of this test's app, whatever an earlier test or the app's start-up set up.
        val config = Configuration.Builder().setDefaultProcessName(Application.getProcessName() ?: app.packageName)
            .setExecutor(Executor { it.run() }).setTaskExecutor(Executors.newSingleThreadExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    /** A check of the test: answers [allowed], runs once. */
    class OnceSource : StatusSource() {
        override val isReady: Boolean get() = false
        override fun checkAllowed(): Boolean { runs++; lastActive = !allowed; return allowed }
        override fun getRetryCount(increment: Boolean): Int = 0
        override fun getRetryDelay(retryCount: Int): Long = 0
        companion object { @Volatile var allowed = true; @Volatile var runs = 0; var lastActive = false }
    }

    /** Not a status check: the worker refuses to run it. */
    class NotASource

    /** Runs [block] off the main thread (WorkManager's database refuses the main thread). */
    private fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    private fun finished(name: String): WorkInfo {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = offMain {
                WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get().single()
            }
            if (info.state.isFinished) return info
            Thread.sleep(20)
        }
        throw AssertionError("work $name did not finish")
    }

    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun runsTheScheduledCheckAndPassesItsAnswer() {
        OnceSource.allowed = true
        OnceSource.runs = 0
        offMain { ReschedulingWorker.enqueue(RuntimeEnvironment.getApplication(), OnceSource::class.java, 0L) }
        assertEquals(WorkInfo.State.SUCCEEDED, finished(OnceSource::class.java.name).state)
        assertEquals(1, OnceSource.runs)
    }

    @Test
    fun aRefusedCheckFailsTheWork() {
        OnceSource.allowed = false
        offMain { ReschedulingWorker.enqueue(RuntimeEnvironment.getApplication(), OnceSource::class.java, 0L) }
        assertEquals(WorkInfo.State.FAILED, finished(OnceSource::class.java.name).state)
    }

    @Test
    fun aClassThatIsNoStatusCheckFailsWithoutRunning() {
        @Suppress("UNCHECKED_CAST")
        val wrong = NotASource::class.java as Class<StatusSource>
        offMain { ReschedulingWorker.enqueue(RuntimeEnvironment.getApplication(), wrong, 0L) }
        assertEquals(WorkInfo.State.FAILED, finished(NotASource::class.java.name).state)
    }
}
