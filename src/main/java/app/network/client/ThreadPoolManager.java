/*
 * Runs background tasks on one shared pool sized from the CPU count: core threads equal the
 * processor count, the maximum is twice that, and the bounded queue holds as many tasks as there
 * are cores. Each construction replaces the static executor, which getInstance avoids after the
 * first call. Tasks beyond the threads and queue are dropped with a log line.
 */
package app.network.client;

import com.owh.r.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.asset.config.Logger;
import com.owh.r.StringDecoder;
import app.util.text.StringAppender;

public class ThreadPoolManager {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = cpuCount;
    /**
     * Example: 4 processors give 4 core threads, 8 maximum and a queue of 4, so at most 12 tasks
     * are held at once.
     */
    public static final int maxPoolSize = corePoolSize * 2;
    /**
     * Bounded, so once the core threads are busy and the queue is full, extra threads up to the
     * maximum are started.
     */
    public static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(corePoolSize);
    public static ExecutorService executor;
    public static ThreadPoolManager instance;

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        // Counts from 1 so each new thread name gets a distinct suffix.
        public final AtomicInteger threadCount = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, StringAppender.appendNextIndex(threadCount, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 9))));
        }
    };

    public static ThreadPoolManager getInstance() {
        // Unsynchronized lazy creation; concurrent first calls can each build a pool.
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public ThreadPoolManager() {
        // Idle threads above the core count end after 60 seconds.
        executor = new ManagedThreadPool(this,corePoolSize,
                maxPoolSize, 60L, TimeUnit.SECONDS, workQueue, threadFactory,
                new LoggingRejectionHandler());
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static class LoggingRejectionHandler implements RejectedExecutionHandler {
        public LoggingRejectionHandler() {
        }

        /**
         * A rejected task never runs and the caller is not told; only this log line records it.
         */
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
            // Logs the case in which the executor has
            // too many threads
            Logger.logVerbose(StringDecoder.decode(new byte[]{}, 216), StringDecoder.decode(new byte[]{}, 155));
        }
    }
}
