/*
 * Preference screen that loads R.xml.h3k and looks up one SwitchPreferenceCompat by a decoded key.
 * It starts the switch from a boolean in MmkvLongStore's mmkv and gives it a
 * SwitchPreferenceListener. When the activity is created, it sets the activity title from another
 * decoded string.
 */
package app.settings.fragment;

import android.app.Activity;
import android.client.app.R;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.storage.mmkv.MmkvLongStore;

import com.owh.r.StringDecoder;

public final class SwitchSettingsFragment extends PreferenceFragmentCompat {

    public static final int index = 0;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.h3k);
        SwitchPreferenceCompat switchPreference = (SwitchPreferenceCompat) findPreference(StringDecoder.decode(new byte[]{}, 188));
        // If the XML has no preference under that key, the switch is neither initialised nor given
        // a listener.
        if (switchPreference != null) {
            // A missing stored value reads as false, so the switch starts unchecked.
            boolean checked = MmkvLongStore.getInstance().mmkv.getBoolean(StringDecoder.decode(new byte[]{}, 124), false);
            switchPreference.setChecked(checked);
            switchPreference.setOnPreferenceClickListener(new SwitchPreferenceListener(switchPreference));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        // getActivity returns null when the fragment is not attached, and then no title is set.
        if (activity == null) {
            return;
        }
        activity.setTitle(StringDecoder.decode(new byte[]{}, 85));
    }

    static {
        StringDecoder.decode(new byte[]{}, 185);
    }

}
