/*
 * Records through putLongSecond whether its switch was turned on. It stores the current time when
 * the switch is on and 0 when it is off, and sends a separate report for each case.
 */
package app.settings3

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder as TextDecoder
import com.example.obf.internal.store.cache.headers.ReportSender

class TimestampToggleListener(private val preference : SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Reads the switch held by the listener, not the parameter. The switch has already flipped
        // when the listener runs, so isChecked is its new state, and a null switch counts as off.
        if (this.preference?.isChecked == true) {
            MmkvLongStore.getInstance().putLongSecond(System.currentTimeMillis())
            ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 169))
        } else {
            MmkvLongStore.getInstance().putLongSecond(0L)
            ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 220))
        }
        return false
    }


}
