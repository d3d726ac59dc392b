/*
 * Preference screen that loads settings_preferences, sets two switch preferences from booleans
 * stored in MMKV and gives each one its own click listener. When the activity is created, it sets
 * the activity title and sends a report through ReportSender. The two switches use different
 * listener classes, one wrapping the first switch and one wrapping the second.
 */
package app.settings.action

import android.client.app.R
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import com.example.obf.internal.store.cache.headers.ReportSender
import app.storage.mmkv.MmkvLongStore
import app.settings.fragment.SwitchPreferenceListener as SwitchClickListener
import app.settings.fragment.TogglePreferenceListener as CheckedClickListener
import com.owh.r.StringDecoder as KeyedStringDecoder
import com.owh.r.StringDecoder

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {
    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 97)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The title is set only when the fragment has an activity; the report below is sent either
        // way.
        val activity = activity
        if (activity != null) {
            activity.title = KeyedStringDecoder.decode(byteArrayOf(), 186)
        }

        val title = StringDecoder.decode(byteArrayOf(), 81)
        ReportSender.getInstance().send(title)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.settings_preferences)
        // If a key is absent from the XML, findPreference returns null and the let block is
        // skipped. A missing MMKV key yields false, so the switch starts unchecked.
        findPreference<SwitchPreferenceCompat>(KeyedStringDecoder.decode(byteArrayOf(), 99))?.let { it ->
            it.isChecked = MmkvLongStore.getInstance().mmkv.getBoolean(StringDecoder.decode(byteArrayOf(), 63), false)
            it.onPreferenceClickListener = SwitchClickListener(it)
        }
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 109))?.let {
            it.isChecked = MmkvLongStore.getInstance().mmkv.getBoolean(StringDecoder.decode(byteArrayOf(), 249), false)
            it.onPreferenceClickListener = CheckedClickListener(it)
        }
    }

    /**
     * Returning false marks the click as not handled, so default preference handling continues.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        return false
    }
}
