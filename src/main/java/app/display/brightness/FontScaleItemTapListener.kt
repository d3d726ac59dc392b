/*
 * Casts the tapped item to Float, stores it in fontScale and calls applyFontScale, which writes
 * that value.
 */
package app.display.brightness

import android.view.View
import app.binding.listener.ItemClickListener
import app.binding2.AdapterHost

class FontScaleItemTapListener(val fragment: FontScaleFragment) : ItemClickListener {

    override fun onItemClick(adapter: AdapterHost, view: View, position: Int) {
        fragment.fontScale = adapter.items[position] as Float
        fragment.applyFontScale()
    }
}
