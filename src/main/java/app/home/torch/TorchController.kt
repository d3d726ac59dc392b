/*
 * Switches the device flashlight on and off through the camera system service, keeping an
 * in-memory flag of the assumed torch state. turnTorchOn fetches the camera manager itself before
 * acting. turnTorchOff relies on a manager already set by an earlier initCameraManager call. On
 * API 23 and above the torch mode is set directly; below that, both paths end in an exception
 * instead.
 */
package app.home.torch

import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.annotation.RequiresApi
import app.context.AppContext
import com.owh.r.StringDecoder as TextDecoder
import com.owh.r.StringDecoder

object TorchController {

    var torchOn = false

    /**
     * Set only by initCameraManager; reading it before that throws.
     */
    lateinit var cameraManager: CameraManager

    fun initCameraManager() {
        // Clears the flag, so each turnTorchOn call goes on to switch the torch.
        torchOn = false
        val appContext = AppContext.appContext
        cameraManager = appContext.getSystemService(StringDecoder.decode(byteArrayOf(), 151)) as CameraManager
    }

    fun turnTorchOn() {
        initCameraManager()
        if (torchOn) {

        } else {
            if (Build.VERSION.SDK_INT >= 23) {
                // Failures are only logged, yet the flag below is still set to true.
                try {
                    cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 209), true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val pm = AppContext.appContext.packageManager
                val features = pm.systemAvailableFeatures
                for (f in features) {
                    if (StringDecoder.decode(byteArrayOf(), 223) == f.name) {
                        // The camera handle needed below API 23 is never set up
                        throw UninitializedPropertyAccessException(
                            "lateinit property " + StringDecoder.decode(byteArrayOf(), 118) + " has not been initialized"
                        )
                    }
                }
            }
            torchOn = true
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun turnTorchOff() {
        if (torchOn) {
            if (Build.VERSION.SDK_INT < 23) {
                // The camera handle needed below API 23 is never set up
                throw UninitializedPropertyAccessException(
                    "lateinit property " + StringDecoder.decode(byteArrayOf(), 229) + " has not been initialized"
                )
            }
            try {
                cameraManager.setTorchMode(TextDecoder.decode(byteArrayOf(), 12), false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            torchOn = false
        }
    }
}
