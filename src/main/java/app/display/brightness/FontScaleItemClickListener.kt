/*
 * Casts the tapped item to Float, stores it in BrightnessFragment.brightness and calls
 * applyBrightness, so items must be Floats.
 */
package app.display.brightness

import android.view.View
import app.binding.listener.ItemClickListener
import app.binding2.AdapterHost

class FontScaleItemClickListener(val fragment: BrightnessFragment) : ItemClickListener {

    override fun onItemClick(adapter: AdapterHost, view: View, position: Int) {
        fragment.brightness = adapter.items[position] as Float
        fragment.applyBrightness()
    }
}
