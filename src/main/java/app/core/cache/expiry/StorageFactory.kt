package app.core.cache.expiry

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Environment

/** Gives the device checker that the camera/tool tiles run. */
object StorageFactory {
    @JvmStatic
    fun create(): StorageFactory = this

    fun checker(): DeviceChecker = DeviceChecker

    /** Each check reads the device's current state. */
    object DeviceChecker {
        fun checkGranted(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

        fun checkAvailable(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        fun checkSupported(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        fun checkLocked(context: Context): Boolean =
            (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isKeyguardLocked

        fun checkAllowed(context: Context): Boolean =
            context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        fun checkReady(context: Context): Boolean =
            Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

        fun checkOnline(context: Context): Boolean =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetwork != null
    }
}
