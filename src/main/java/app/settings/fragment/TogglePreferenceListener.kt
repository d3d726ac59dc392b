/*
 * Does the same as the other switch listener, but with its own decoded storage key and report
 * strings. Each click stores the switch's checked state in MMKV and sends the report chosen by
 * that state.
 */
package app.settings.fragment

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import com.owh.r.StringDecoder as TextDecoder
import app.storage.mmkv.MmkvLongStore
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class TogglePreferenceListener(@JvmField val switchPreference: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        var b = switchPreference.isChecked
        MmkvLongStore.getInstance().mmkv.putBoolean(StringDecoder.decode(byteArrayOf(), 180), b)
        if (b) ReportSender.get().send(TextDecoder.decode(byteArrayOf(), 215)) else ReportSender.get().send(StringDecoder.decode(byteArrayOf(), 12))
        // Returning false leaves the click unconsumed, so normal preference click handling
        // continues after the store and report.
        return false
    }
}
