/*
 * Shows the preference screen from R.xml.wsc and wires up its controls. Two switches start checked
 * only if a timestamp read from MmkvLongStore lies within 24 hours of now. Each of those switches
 * gets its own listener, which stores a new timestamp on click. Two checkboxes send their clicks
 * to this fragment, which opens an AdController view when the clicked key matches. When the
 * activity is created, the fragment also sets the activity title and sends a report.
 */
package app.settings3

import android.os.Bundle
import android.rfvacoy.attvwjuz.R
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.permission.rx.AdController
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder as TextDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Runs one decode call when the class is first initialized, and the result is thrown away.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 240)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The activity is null while the fragment is detached, and in that case the title is left
        // unset.
        activity?.title = TextDecoder.decode(byteArrayOf(), 65)
        ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 225))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.wsc)
        // A switch is on while its stored timestamp lies within the last 24 hours
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 30))?.run {
            val lastScanTimestamp = MmkvLongStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 12), 0L)
            val currentTimeStamp = System.currentTimeMillis()
            // Because of abs, a stored time in the future counts the same as one in the past. With
            // the default 0L, the difference is the whole current epoch time, so an unset value
            // leaves the switch off.
            val difference = abs(currentTimeStamp - lastScanTimestamp)
            // The bound is inclusive: a difference of exactly 86,400,000 ms still checks the
            // switch, but 86,400,001 ms does not.
            val flag = TimeUnit.HOURS.toMillis(24) >= difference
            isChecked = flag
        }
        // Looks up the same switch again. If it is absent, the safe call skips the wiring and no
        // listener is set.
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 30)).let { preference -> preference?.onPreferenceClickListener = ToggleClickListener(preference as SwitchPreferenceCompat?) }

        // This fragment handles the checkbox's clicks, and onPreferenceClick picks the action from
        // the key.
        findPreference<CheckBoxPreference>(TextDecoder.decode(byteArrayOf(), 80))?.run { onPreferenceClickListener = this@SettingsFragment }
        // Applies the same 24-hour check as the first switch, against a timestamp stored under a
        // different key.
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 4))?.run {
            val lastScanTimestamp = MmkvLongStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 223), 0L)
            val currentTimeStamp = System.currentTimeMillis()
            val difference = abs(currentTimeStamp - lastScanTimestamp)
            val flag = TimeUnit.HOURS.toMillis(24) >= difference
            isChecked = flag
        }
        // The listener holds the switch itself so it can read isChecked when the click arrives.
        findPreference<SwitchPreferenceCompat>(StringDecoder.decode(byteArrayOf(), 4)).let { preference -> preference?.onPreferenceClickListener = TimestampToggleListener(preference as SwitchPreferenceCompat?) }
        findPreference<CheckBoxPreference>(StringDecoder.decode(byteArrayOf(), 102))?.run { onPreferenceClickListener = this@SettingsFragment }
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Any key that matches neither branch gets no action. A null context also skips the
        // AdController call.
        when (preference.key) {
            TextDecoder.decode(byteArrayOf(), 35) -> context?.let { AdController.view(it, TextDecoder.decode(byteArrayOf(), 106), TextDecoder.decode(byteArrayOf(), 25)) }
            StringDecoder.decode(byteArrayOf(), 189) -> context?.let { AdController.view(it, TextDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 35)) }
        }
        // Returning false leaves the click unconsumed, so the rest of the preference's click
        // handling still runs.
        return false
    }
}
