/*
 * Refreshes FlagController whenever a Boolean LiveData emits a value that
 * RuntimeHelpers.matchBoolean accepts for the given arguments; any other value does nothing.
 */
package app.flags.check;

import androidx.lifecycle.Observer;

import app.support.runtime.RuntimeHelpers;

public final class TriggerObserver implements Observer<Boolean> {

    public static final TriggerObserver INSTANCE = new TriggerObserver();
    
    @Override
    public void onChanged(Boolean it) {
        FlagController controller = FlagController.INSTANCE;
        if (RuntimeHelpers.matchBoolean(new byte[]{-73, -61}, 207, it)) {
            FlagController.INSTANCE.refresh();
        }
    }
}
