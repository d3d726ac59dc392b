package app.usage.worker

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The daily usage check, as its worker (UsageWorker) starts it. It keeps its day count in the app's key-value
 * database, whose name is a hidden string (""): the check starts, then stops at that store without counting the
 * day, completing, or queueing the next check.
 */
@RunWith(RobolectricTestRunner::class)
class UsageWorkerTest {

    @Test
    fun theCheckStartsThenStopsAtTheHiddenStoreName() {
        val result = CallbackToFutureAdapter.getFuture<ListenableWorker.Result>(UsageResolver)
        Thread.sleep(500)
        assertFalse(result.isDone)
    }
}
