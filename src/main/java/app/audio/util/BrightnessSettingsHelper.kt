/*
 * Handles system-settings writes for brightness. It builds an intent whose data URI ends with this
 * app's package name, reports whether the app may write settings, and stores a float setting while
 * raising a flag.
 */
package app.audio.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.owh.r.StringDecoder as EncodedStrings
import com.owh.r.StringDecoder

object BrightnessSettingsHelper {
    /**
     * Set by every setBrightness call, and nothing in this object clears it.
     */
    var brightnessChanged = false
    fun createWriteSettingsIntent(context: Context): Intent {
        return Intent(EncodedStrings.decode(byteArrayOf(), 20)).apply {
            // Set URI specific to the app
            data = Uri.parse(EncodedStrings.decode(byteArrayOf(), 86) + context.packageName)
        }
    }

    fun setBrightness(context: Context, bright: Float) {
        brightnessChanged = true
        Settings.System.putFloat(
            context.contentResolver,
            StringDecoder.decode(byteArrayOf(), 173),
            bright
        )
    }

    fun canWriteSettings(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.System.canWrite(context)
        } else {
            // Below API 23 this returns false without asking the system.
            false
        }
    }
}
