package app.tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task queue runs tasks on the caller; a task queued while another runs waits for it, then runs in order. */
@RunWith(RobolectricTestRunner::class)
class TaskQueueTest {

    @Test
    fun taskQueuedWhileRunningRunsAfter() {
        val queue = TaskQueue()
        val order = mutableListOf<String>()
        queue.execute(object : Task {
            override fun run(): Boolean {
                order.add("first:start")
                queue.execute(object : Task {
                    override fun run(): Boolean { order.add("second"); return true }
                })
                order.add("first:end")
                return true
            }
        })

        assertEquals(listOf("first:start", "first:end", "second"), order)
        assertTrue(queue.idle)
    }
}
