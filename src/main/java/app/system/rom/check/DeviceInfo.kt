package app.system.rom.check

import android.os.Build
import java.util.Locale

/**
 * The ROM family of this device, worked out once from [Build.MANUFACTURER] and [Build.BRAND].
 *
 * [name] is the family's name, or the manufacturer when the family is not one of the known ones.
 */
class DeviceInfo private constructor(val name: String) {

    companion object {
        private val HUAWEI = arrayOf("huawei", "honor")
        private val XIAOMI = arrayOf("xiaomi", "redmi", "poco")
        private val OPPO = arrayOf("oppo", "realme", "oneplus")
        private val VIVO = arrayOf("vivo", "iqoo")

        private val detected: DeviceInfo by lazy { DeviceInfo(detect()) }

        @JvmStatic
        fun getInstance(): DeviceInfo = detected

        /** Huawei / Honor (EMUI). */
        @JvmStatic
        fun isVendorRom(): Boolean = getInstance().name == HUAWEI[0]

        /** Xiaomi (MIUI). */
        @JvmStatic
        fun isCustomRom(): Boolean = getInstance().name == XIAOMI[0]

        /** OPPO (ColorOS). */
        @JvmStatic
        fun isOemRom(): Boolean = getInstance().name == OPPO[0]

        /** vivo (Funtouch OS). */
        @JvmStatic
        fun isForkedRom(): Boolean = getInstance().name == VIVO[0]

        private fun detect(): String {
            val manufacturer = (Build.MANUFACTURER ?: "").lowercase(Locale.ROOT)
            val brand = (Build.BRAND ?: "").lowercase(Locale.ROOT)
            for (family in arrayOf(HUAWEI, XIAOMI, OPPO, VIVO)) {
                if (family.any { it == manufacturer || it == brand }) {
                    return family[0]
                }
            }
            return manufacturer
        }
    }
}
