/*
 * Saves the switch's checked state as a boolean in the MMKV store under a decoded key whenever the
 * preference is clicked. It then sends one of two decoded reports, chosen by that state.
 */
package app.settings.fragment

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat

import app.storage.mmkv.MmkvLongStore
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class SwitchPreferenceListener(@JvmField val switchPreference: SwitchPreferenceCompat) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val b = switchPreference.isChecked
        MmkvLongStore.getInstance().mmkv.putBoolean(StringDecoder.decode(byteArrayOf(), 121), b)
        if (b) ReportSender.get().send(StringDecoder.decode(byteArrayOf(), 158)) else ReportSender.get().send(StringDecoder.decode(byteArrayOf(), 132))
        // Returning false marks the click as not handled, so the preference's own click handling
        // still runs.
        return false
    }
}
