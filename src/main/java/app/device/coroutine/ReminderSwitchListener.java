/*
 * Persists a compound button's checked state to PrefsStore under PrefKeys.enabledKey, the same key
 * that PrefKeys.isEnabled reads back with a default of false.
 */
package app.device.coroutine;

import android.widget.CompoundButton;

import app.cache.data.PrefsStore;
import app.flags.check.PrefKeys;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public static final ReminderSwitchListener INSTANCE = new ReminderSwitchListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsFragment.Companion companion = SettingsFragment.Companion;
        PrefKeys prefKeys = PrefKeys.INSTANCE;
        // Each toggle overwrites the stored value.
        PrefsStore.INSTANCE.putBoolean(PrefKeys.enabledKey, isChecked);
    }
}
