package app.tasks

import com.owh.r.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class TaskQueue {

    var tasks: Queue<Task>? = LinkedBlockingDeque<Task>()
    var idle = true

    // Runs queued tasks on the caller until the queue drains; tasks added meanwhile are only enqueued.
    fun execute(task: Task) {
        if (tasks?.isEmpty() == true && idle) {
            tasks?.offer(task)
            idle = false
            var curr = tasks?.poll()
            while (curr != null) {
                curr?.run()
                curr = tasks?.poll()
            }
            idle = true
        } else {
            tasks?.offer(task)
        }
    }

    companion object {
        private val key = StringDecoder.decode(byteArrayOf(), 225)
    }
}
