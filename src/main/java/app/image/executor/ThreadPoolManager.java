/*
 * Owns three executors built in the constructor and submits work to the cached pool, wrapping each
 * Runnable in a zero-delay DelayedTask stamped with its submit time.
 */
package app.image.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    /**
     * The shared instance is created when Holder is first touched.
     */
    public static final class Holder {
        public static final ThreadPoolManager instance = new ThreadPoolManager();
    }

    public ExecutorService ioPool = null;

    public ExecutorService cachedPool = null;

    public ExecutorService singlePool = null;

    public ThreadPoolManager() {
        ioPool = Executors.newFixedThreadPool(2);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable r) {
        ImageTask task = new DelayedTask(0L, r);
        // Seconds since the epoch, narrowed to int.
        task.createdAt = new Long(System.currentTimeMillis() / 1000L).intValue();
        cachedPool.execute(task);
    }
}
