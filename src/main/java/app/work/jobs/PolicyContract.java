/*
 * Policy contract covering toggling, activity and suspending checks, mode choice, and a delay for
 * each iteration.
 */
package app.work.jobs;

import kotlin.coroutines.Continuation;

public interface PolicyContract {
    void setEnabled(boolean enabled);
    boolean isActive();

    Object checkSuspended(Continuation<? super Boolean> continuation);
    int resolveMode(boolean flag);

    long computeDelay(int iteration);
}
