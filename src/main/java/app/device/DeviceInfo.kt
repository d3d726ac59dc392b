package app.device

import android.os.Build

/**
 * Description of the device the application runs on.
 */
data class DeviceInfo(
    val brand: String,
    val manufacturer: String,
    val model: String,
    val sdkInt: Int,
    val release: String
) {
    companion object {
        @JvmStatic
        fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

        @JvmStatic
        fun isAtLeastR(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

        /** @return the description of this device, read from [Build] */
        @JvmStatic
        fun create(): DeviceInfo = DeviceInfo(
            Build.BRAND.orEmpty(),
            Build.MANUFACTURER.orEmpty(),
            Build.MODEL.orEmpty(),
            Build.VERSION.SDK_INT,
            Build.VERSION.RELEASE.orEmpty()
        )
    }
}
