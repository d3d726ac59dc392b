/*
 * Runs a wrapped Runnable after sleeping for a fixed delay, logging the task's createdAt stamp
 * between the sleep and the run.
 */
package app.image.executor;

import app.asset.config.Logger;
import app.common.util.text.codec.TextDecoder;

public class DelayedTask extends ImageTask {
    public final long delayMillis;
    public final Runnable task;

    public DelayedTask(long delayMillis, Runnable task) {
        this.delayMillis = delayMillis;
        this.task = task;
    }

    @Override
    public void doWork() {
        try {
            Thread.sleep(delayMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        String message = TextDecoder.decode(new byte[]{}, 29) + createdAt;
        Logger.logInfo(TextDecoder.decode(new byte[]{}, 156), message);
        task.run();
    }
}
