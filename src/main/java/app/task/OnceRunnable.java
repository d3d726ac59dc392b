/*
 * Runnable that calls execute() only on its first run; later or concurrent calls to run return at
 * once, guarded by the started counter.
 */
package app.task;

public abstract class OnceRunnable implements Runnable {

    public volatile int started;

    @Override
    public final void run() {
        if (started > 0) {
            return;
        }

        // Double-checked so that execute() runs at most once.
        synchronized (this) {
            if (started > 0) {
                return;
            }
            started++;
        }

        execute();
    }

    public abstract void execute();
}
