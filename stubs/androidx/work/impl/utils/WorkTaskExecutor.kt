// Stand-in for WorkManager's task executor (androidx.work.impl.utils.WorkTaskExecutor is not in work-runtime 2.7.1): runs WorkManager's internal tasks on a small background thread pool.
package androidx.work.impl.utils

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WorkTaskExecutor : Executor {

    // Sized like WorkManager's default executor: between 2 and 4 threads.
    private val pool: ExecutorService = Executors.newFixedThreadPool(
        (Runtime.getRuntime().availableProcessors() - 1).coerceIn(2, 4)
    )

    override fun execute(command: Runnable) {
        pool.execute(command)
    }
}
