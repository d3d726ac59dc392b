package app.usage.worker

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * The daily usage check, as its worker (UsageWorker) starts it. It keeps its day count in the app's key-value
 * database, whose name is a hidden string (""): Room refuses to build a database without a name, so the check fails
 * there, before it counts the day, completes, or queues the next check.
 */
@RunWith(RobolectricTestRunner::class)
class UsageWorkerTest {

    @Test
    fun theCheckFailsAtItsStoresHiddenName() {
        val failure = CompletableFuture<Throwable>()
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure.complete(e) }
        try {
            val result = CallbackToFutureAdapter.getFuture<ListenableWorker.Result>(UsageResolver)

            assertTrue(failure.get(10, TimeUnit.SECONDS) is IllegalArgumentException)
            assertFalse(result.isDone)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }
}
