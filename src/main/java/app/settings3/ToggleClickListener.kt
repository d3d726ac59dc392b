/*
 * Records through putLongThird whether its switch was turned on. It stores the current time when
 * the switch is on and 0 when it is off, and sends a separate report for each case.
 */
package app.settings3

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.storage.mmkv.MmkvLongStore
import com.owh.r.StringDecoder as TextDecoder
import com.example.obf.internal.store.cache.headers.ReportSender
import com.owh.r.StringDecoder

class ToggleClickListener(private val preference : SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {

    override fun onPreferenceClick(preference: Preference): Boolean {
        // Checks the switch held by the listener rather than the parameter. Its isChecked already
        // holds the post-click state, and a null switch takes the off branch.
        if (this.preference?.isChecked == true) {
            MmkvLongStore.getInstance().putLongThird(System.currentTimeMillis())
            ReportSender.getInstance().send(StringDecoder.decode(byteArrayOf(), 214))
        } else {
            MmkvLongStore.getInstance().putLongThird(0L)
            ReportSender.getInstance().send(TextDecoder.decode(byteArrayOf(), 146))
        }
        // Returns false, so the click stays unconsumed and normal preference handling continues.
        return false
    }


}
