/*
 * Each call resets the shared brightnessChanged flag to false and hides the given fragment's
 * footer.
 */
package app.display.brightness

import app.audio.util.BrightnessSettingsHelper

class DismissPanelCallback(private val fragment: FontScaleFragment) : () -> Unit {
    override fun invoke() {
        BrightnessSettingsHelper.brightnessChanged = false
        fragment.setFooterVisible(false)
    }
}
