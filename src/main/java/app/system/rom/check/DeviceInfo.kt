package app.system.rom.check

import app.devicecheck.RomUtils

/**
 * The ROM family of this device, as [RomUtils] works it out from the brand and the manufacturer.
 *
 * [name] is the family's name (the first of its vendor tokens), or the manufacturer when no family matches.
 */
class DeviceInfo private constructor(val name: String) {

    companion object {
        private val detected: DeviceInfo by lazy { DeviceInfo(RomUtils.getRomInfo().name) }

        @JvmStatic
        fun getInstance(): DeviceInfo = detected

        @JvmStatic
        fun isVendorRom(): Boolean = isFamily(RomUtils.vendorTokens0)

        @JvmStatic
        fun isCustomRom(): Boolean = isFamily(RomUtils.vendorTokens1)

        @JvmStatic
        fun isOemRom(): Boolean = isFamily(RomUtils.vendorTokens2)

        @JvmStatic
        fun isForkedRom(): Boolean = isFamily(RomUtils.vendorTokens3)

        private fun isFamily(tokens: Array<String>): Boolean = tokens.firstOrNull() == getInstance().name
    }
}
