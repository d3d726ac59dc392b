/*
 * Drives ThrottleManager from a Boolean LiveData. When RuntimeHelpers.matchBoolean accepts the
 * emitted value, it calls sendPending and then sendIfDue, each with false; otherwise it does
 * nothing.
 */
package app.quota;

import androidx.lifecycle.Observer;

import app.support.runtime.RuntimeHelpers;

public final class ResetObserver implements Observer<Boolean> {


    public static final ResetObserver INSTANCE = new ResetObserver();
    
    @Override
    public void onChanged(Boolean it) {
        ThrottleManager manager = ThrottleManager.INSTANCE;
        if (RuntimeHelpers.matchBoolean(new byte[]{}, 101, it)) {
            ThrottleManager throttleManager = ThrottleManager.INSTANCE;
            throttleManager.sendPending(false);
            throttleManager.sendIfDue(false);
        }
    }
}
