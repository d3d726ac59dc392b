/*
 * Thread pool used by ThreadPoolManager; the constructor passes core size, maximum size, idle
 * keep-alive, queue, thread factory and rejection handler straight to ThreadPoolExecutor.
 */
package app.network.client;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedThreadPool extends ThreadPoolExecutor {
    public ManagedThreadPool(
            ThreadPoolManager threadPoolManager,
            int n,
            int n2,
            long l,
            TimeUnit timeUnit,
            BlockingQueue<Runnable> blockingQueue,
            ThreadFactory threadFactory,
            RejectedExecutionHandler rejectedExecutionHandler) {
        super(n, n2, l, timeUnit, blockingQueue, threadFactory, rejectedExecutionHandler);
    }

    @Override
    public void execute(Runnable runnable) {
        // Runs the task on a new core thread, else queues it, else grows toward the maximum, else
        // hands it to the rejection handler.
        super.execute(runnable);
    }

}
