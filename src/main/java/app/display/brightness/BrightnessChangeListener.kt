/*
 * Hides the fragment's panel on every call; for a positive value such as 150 it sets the font
 * scale to 1.5, applies it and reports an event.
 */
package app.display.brightness

import app.analytics.events.EventReporter
import com.owh.r.StringDecoder as StringDecryptor

class BrightnessChangeListener(private val fragment: FontScaleFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.setPanelVisible(false)
        if (value > 0) {
            fragment.fontScale = (value.toFloat() / 100)
            fragment.applyFontScale()
            EventReporter.trackEventWithValueC(StringDecryptor.decode(byteArrayOf(), 104))
        }
    }
}
