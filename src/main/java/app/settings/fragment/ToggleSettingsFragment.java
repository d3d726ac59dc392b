/*
 * Preference screen built from R.xml.bz7. It finds a switch by a decoded key, sets it from a
 * boolean stored in MmkvLongStore's mmkv, attaches a TogglePreferenceListener to it and sets a
 * decoded title on the hosting activity.
 */
package app.settings.fragment;

import android.app.Activity;
import android.client.app.R;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.storage.mmkv.MmkvLongStore;

import com.owh.r.StringDecoder;

public final class ToggleSettingsFragment extends PreferenceFragmentCompat {

    public static final int index = 0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.bz7);
        SwitchPreferenceCompat preference = (SwitchPreferenceCompat) findPreference(StringDecoder.decode(new byte[]{}, 28));
        // Both the state and the listener depend on this lookup succeeding.
        if (preference != null) {
            // Defaults to false when the stored key is absent.
            boolean checked = MmkvLongStore.getInstance().mmkv.getBoolean(StringDecoder.decode(new byte[]{}, 153), false);
            preference.setChecked(checked);
            preference.setOnPreferenceClickListener(new TogglePreferenceListener(preference));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // The title update is skipped while the fragment has no activity.
        if (activity == null) {
            return;
        }
        activity.setTitle(StringDecoder.decode(new byte[]{}, 232));
    }

    static {
        StringDecoder.decode(new byte[]{}, 166);
    }

}
