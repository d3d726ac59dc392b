/*
 * Base for pool tasks, where run() simply calls the subclass's doWork().
 */
package app.image.executor;

public abstract class ImageTask implements Runnable {
    public int createdAt = 0;

    @Override
    public void run() {
        doWork();
    }

    public abstract void doWork();

}
