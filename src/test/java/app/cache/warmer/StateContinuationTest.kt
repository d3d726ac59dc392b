package app.cache.warmer

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A queued task that suspends is resumed through StateContinuation, which hands its result back to
 * BatchRunner.flushQueue; the run then goes on with the next task.
 */
class StateContinuationTest {

    @Test
    fun suspendedTaskResumesAndTheQueueGoesOn() = runBlocking {
        val order = mutableListOf<String>()
        val runner = BatchRunner()
        runner.add { yield(); delay(5); order.add("first"); 1 }
        runner.add { order.add("second"); 2 }

        assertEquals(2, runner.flush())
        assertEquals(listOf("first", "second"), order)
    }
}
