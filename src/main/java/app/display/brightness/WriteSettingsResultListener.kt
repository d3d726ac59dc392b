/*
 * Same flow for BrightnessFragment: after the permission screen returns, canWrite is checked and,
 * when true, the fragment's brightness is written as a float under a decoded system-setting key.
 */
package app.display.brightness

import android.content.ContentResolver
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.audio.util.BrightnessSettingsHelper
import com.owh.r.StringDecoder

/**
 * 写设置权限的结果回调
 */
class WriteSettingsResultListener(val fragment: BrightnessFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // canWrite needs API 23, so on older versions this callback does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(fragment.requireContext())) {
                val resolver: ContentResolver = fragment.requireContext().contentResolver
                val brightnessValue: Float = fragment.brightness
                // The shared brightnessChanged flag is raised before the write is attempted.
                BrightnessSettingsHelper.brightnessChanged = true
                Settings.System.putFloat(
                    resolver,
                    StringDecoder.decode(byteArrayOf(), 173),
                    brightnessValue
                )
            }
        }
    }
}
